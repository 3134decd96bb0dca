/*
 * Drives the plug-in through the stub Server and compares its printed output with the expected
 * text. start builds a fresh server, which loads and enables the plug-in and writes into the
 * shared buffer; typed clears that buffer before dispatching one line, so it returns only that
 * command's replies.
 */
package com.fenvizo.veryeasygamemode;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.bukkit.GameMode;
import org.bukkit.Server;
import org.junit.Test;

public class VeryEasyGameModeTest
{
  private final ByteArrayOutputStream out = new ByteArrayOutputStream();
  
  private Server start(String... permissions) throws Exception
  {
    return new Server(new PrintStream(this.out, true, "UTF-8"), permissions);
  }
  
  private String typed(Server server, String line) throws Exception
  {
    // Clearing first drops the banner that start already printed.
    this.out.reset();
    server.dispatch(line);
    return this.out.toString("UTF-8");
  }
  
  @Test
  public void enablingPrintsTheBanner() throws Exception
  {
    start();
    String rule = "====================================================\n";
    assertEquals(rule + "Ultimate Super Ultra Very EasyGameMode Started\nHi\nI'm Robin\n"
        + "will be the one who develops the system from now on\n" + rule, this.out.toString("UTF-8"));
  }
  
  @Test
  public void tellsTheVersionOfPluginYml() throws Exception
  {
    // The expected version is read from the project.version system property.
    assertEquals("〖GameMode〗 Very EasyGameMode version: " + System.getProperty("project.version") + ".\n",
        typed(start(), "/veryeasygamemode"));
  }
  
  @Test
  public void anArgumentListsTheModeCommands() throws Exception
  {
    String help = "";
    for (String line : "c Creative,ec Creative,s Survival,es Survival,ad Adventure,ead Adventure,sp Spectator,esp Spectator".split(",")) {
      help += "〖GameMode〗 /" + line + " Mode\n";
    }
    assertEquals(help, typed(start(), "/veryeasygamemode help"));
  }
  
  @Test
  public void eachCommandSwitchesToItsModeWhenAllowed() throws Exception
  {
    // Rows are typed command, permission suffix and mode name; the digit commands use the
    // e-prefixed permissions, so 1 needs VeryEasyGM.ec.
    String table = "c c Creative,ec ec Creative,1 ec Creative,s s Survival,es es Survival,0 es Survival,"
        + "ad ad Adventure,ead ead Adventure,2 ead Adventure,sp sp Spectator,esp esp Spectator,3 esp Spectator";
    for (String row : table.split(",")) {
      String[] cell = row.split(" ");
      GameMode mode = GameMode.valueOf(cell[2].toUpperCase());
      // Starts one mode later in declaration order so a switch shows: CREATIVE (1) starts from
      // ADVENTURE (2), and SPECTATOR (3) from SURVIVAL (0).
      GameMode before = GameMode.values()[(mode.ordinal() + 1) % 4];
      // Each row runs with its own permission, with VeryEasyGM.cmd, and with none; only the empty
      // set expects refusal.
      for (String[] permissions : new String[][] { { "VeryEasyGM." + cell[1] }, { "VeryEasyGM.cmd" }, {} }) {
        Server server = start(permissions);
        server.gameMode = before;
        String said = typed(server, "/" + cell[0]);
        boolean allowed = permissions.length > 0;
        assertEquals(row + " " + allowed, allowed ? mode : before, server.gameMode);
        assertEquals(row + " " + allowed, allowed, said.contains("Gamemode has been change to " + cell[2] + " ✔"));
        assertEquals(row + " " + allowed, !allowed, said.contains("sorry, but you do not have permission"));
      }
    }
  }
}
