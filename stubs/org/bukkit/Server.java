// Stand-in for a Minecraft server: it loads the plug-in that plugin.yml names, enables it,
// and hands it the commands that one player types, a line each, on standard input.
package org.bukkit;

import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import org.bukkit.command.Command;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Server
{
  public static Server loading;
  
  public final PluginDescriptionFile description = new PluginDescriptionFile(Server.class.getResourceAsStream("/plugin.yml"));
  
  public GameMode gameMode = GameMode.SURVIVAL;
  
  private final PrintStream out;
  
  private final List<String> permissions;
  
  private final JavaPlugin plugin;
  
  private final ConsoleCommandSender console = new ConsoleCommandSender()
  {
    public void sendMessage(String message)
    {
      Server.this.out.println(message);
    }
    
    public boolean hasPermission(String name)
    {
      return true;
    }
  };
  
  private final Player player = new Player()
  {
    public void sendMessage(String message)
    {
      Server.this.out.println(message);
    }
    
    public boolean hasPermission(String name)
    {
      // Only exactly listed names count here, whereas Bukkit's hasPermission also applies op
      // status and plugin.yml permission defaults.
      return Server.this.permissions.contains(name);
    }
    
    public void setGameMode(GameMode mode)
    {
      if (mode != Server.this.gameMode) {
        Server.this.gameMode = mode;
        Server.this.out.println("[game mode: " + mode + "]");
      }
    }
  };
  
  public Server(PrintStream out, String... permissions) throws Exception
  {
    this.out = out;
    this.permissions = Arrays.asList(permissions);
    loading = this;
    this.plugin = (JavaPlugin)Class.forName(this.description.getMain()).getConstructor().newInstance();
    this.plugin.onEnable();
  }
  
  public ConsoleCommandSender getConsoleSender()
  {
    return this.console;
  }
  
  public void dispatch(String line)
  {
    String[] words = line.trim().replaceFirst("^/", "").split("\\s+");
    // Only exact keys of the plugin.yml commands match, whereas Bukkit also accepts aliases and
    // any letter case.
    if (this.description.getCommands().containsKey(words[0])) {
      // The result is ignored here, whereas Bukkit sends the command's usage message when
      // onCommand returns false.
      this.plugin.onCommand(this.player, new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length));
    } else {
      this.player.sendMessage("Unknown command. Type \"/help\" for help.");
    }
  }
  
  public static void main(String[] permissions) throws Exception
  {
    Server server = new Server(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"), permissions);
    BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
    for (String line; (line = in.readLine()) != null; ) {
      server.dispatch(line);
    }
  }
}
