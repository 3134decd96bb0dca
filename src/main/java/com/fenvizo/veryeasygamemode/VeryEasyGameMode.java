/*
 * Adds short chat commands that switch the sending player's game mode, plus one info command that
 * reports the plugin version or lists those shortcuts. Bukkit routes every command declared for
 * this plugin into the single onCommand handler, which dispatches on the command name, compared
 * case-insensitively. Each mode command passes if the sender holds either its own node or the
 * shared VeryEasyGM.cmd node; otherwise it gets a refusal message. The only shared state is the
 * message prefix and a console handle captured when the instance is built.
 */
package com.fenvizo.veryeasygamemode;

import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class VeryEasyGameMode extends JavaPlugin
{
  /**
   * Prepended to every chat line this plugin sends, so all replies carry the same tag.
   */
  String prefix = "〖GameMode〗";
  
  /**
   * Resolved once, when the field initializer runs at construction, and reused by onEnable for the
   * startup banner.
   */
  private ConsoleCommandSender console = getServer().getConsoleSender();
  
  /**
   * Only writes a framed banner to the server console; no commands, listeners or config are
   * registered here.
   */
  public void onEnable()
  {
    this.console.sendMessage("====================================================");
    this.console.sendMessage("Ultimate Super Ultra Very EasyGameMode Started");
    this.console.sendMessage("Hi");
    this.console.sendMessage("I'm Robin");
    this.console.sendMessage("will be the one who develops the system from now on");
    this.console.sendMessage("====================================================");
  }
  
  /**
   * The if blocks below are independent rather than chained, but a command has one name, so at
   * most one of them matches and runs. Permission-denied and success replies both go back to the
   * sender.
   */
  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
  {
    // The cast happens before any branch, so every command below, including the info command,
    // treats the sender as a Player.
    Player player = (Player)sender;
    if (cmd.getName().equalsIgnoreCase("veryeasygamemode")) {
      // With no arguments only the version is shown; it comes from the plugin description, so it
      // matches whatever the plugin descriptor declares.
      if (args.length == 0)
      {
        player.sendMessage(this.prefix + " Very EasyGameMode version: " + getDescription().getVersion() + ".");
      }
      else
      {
        // Any argument at all, whatever its value, prints this shortcut list instead of the
        // version.
        player.sendMessage(this.prefix + " /c Creative Mode");
        player.sendMessage(this.prefix + " /ec Creative Mode");
        player.sendMessage(this.prefix + " /s Survival Mode");
        player.sendMessage(this.prefix + " /es Survival Mode");
        player.sendMessage(this.prefix + " /ad Adventure Mode");
        player.sendMessage(this.prefix + " /ead Adventure Mode");
        player.sendMessage(this.prefix + " /sp Spectator Mode");
        player.sendMessage(this.prefix + " /esp Spectator Mode");
      }
    }
    if (cmd.getName().equalsIgnoreCase("s")) {
      // Access is granted if either node is held. For example, a sender with only VeryEasyGM.cmd
      // passes this check and every other mode check, while one with only VeryEasyGM.s passes here
      // but is refused for /c.
      if ((!sender.hasPermission("VeryEasyGM.s")) && (!sender.hasPermission("VeryEasyGM.cmd"))) {
        sender.sendMessage(this.prefix + " sorry, but you do not have permission to perform this command. Please contack the server administrators if you believe that this is a mistake.");
      } else {
        // The mode is changed first and the confirmation is sent afterwards, so the message
        // reports a change that has already been applied.
        player.setGameMode(GameMode.SURVIVAL);
        sender.sendMessage(this.prefix + " Gamemode has been change to Survival ✔");
      }
    }
    if (cmd.getName().equalsIgnoreCase("c")) {
      if ((!sender.hasPermission("VeryEasyGM.c")) && (!sender.hasPermission("VeryEasyGM.cmd"))) {
        sender.sendMessage(this.prefix + " sorry, but you do not have permission to perform this command. Please contack the server administrators if you believe that this is a mistake.");
      } else {
        player.setGameMode(GameMode.CREATIVE);
        sender.sendMessage(this.prefix + " Gamemode has been change to Creative ✔");
      }
    }
    if (cmd.getName().equalsIgnoreCase("ad")) {
      if ((!sender.hasPermission("VeryEasyGM.ad")) && (!sender.hasPermission("VeryEasyGM.cmd"))) {
        sender.sendMessage(this.prefix + " sorry, but you do not have permission to perform this command. Please contack the server administrators if you believe that this is a mistake.!");
      } else {
        player.setGameMode(GameMode.ADVENTURE);
        sender.sendMessage(this.prefix + " Gamemode has been change to Adventure ✔");
      }
    }
    if (cmd.getName().equalsIgnoreCase("sp")) {
      if ((!sender.hasPermission("VeryEasyGM.sp")) && (!sender.hasPermission("VeryEasyGM.cmd"))) {
        sender.sendMessage(this.prefix + " sorry, but you do not have permission to perform this command. Please contack the server administrators if you believe that this is a mistake.!");
      } else {
        player.setGameMode(GameMode.SPECTATOR);
        sender.sendMessage(this.prefix + " Gamemode has been change to Spectator ✔");
      }
    }
    // The e-prefixed commands set the same modes as the short ones above but are gated by their
    // own permission nodes, so each alias can be granted separately.
    if (cmd.getName().equalsIgnoreCase("ec")) {
      if ((!sender.hasPermission("VeryEasyGM.ec")) && (!sender.hasPermission("VeryEasyGM.cmd"))) {
        sender.sendMessage(this.prefix + " sorry, but you do not have permission to perform this command. Please contack the server administrators if you believe that this is a mistake.!");
      } else {
        player.setGameMode(GameMode.CREATIVE);
        sender.sendMessage(this.prefix + " Gamemode has been change to Creative ✔");
      }
    }
    if (cmd.getName().equalsIgnoreCase("es")) {
      if ((!sender.hasPermission("VeryEasyGM.es")) && (!sender.hasPermission("VeryEasyGM.cmd"))) {
        sender.sendMessage(this.prefix + " sorry, but you do not have permission to perform this command. Please contack the server administrators if you believe that this is a mistake.");
      } else {
        player.setGameMode(GameMode.SURVIVAL);
        sender.sendMessage(this.prefix + " Gamemode has been change to Survival ✔");
      }
    }
    if (cmd.getName().equalsIgnoreCase("ead")) {
      if ((!sender.hasPermission("VeryEasyGM.ead")) && (!sender.hasPermission("VeryEasyGM.cmd"))) {
        sender.sendMessage(this.prefix + " sorry, but you do not have permission to perform this command. Please contack the server administrators if you believe that this is a mistake.!");
      } else {
        player.setGameMode(GameMode.ADVENTURE);
        sender.sendMessage(this.prefix + " Gamemode has been change to Adventure ✔");
      }
    }
    if (cmd.getName().equalsIgnoreCase("esp")) {
      if ((!sender.hasPermission("VeryEasyGM.esp")) && (!sender.hasPermission("VeryEasyGM.cmd"))) {
        sender.sendMessage(this.prefix + " sorry, but you do not have permission to perform this command. Please contack the server administrators if you believe that this is a mistake.!");
      } else {
        player.setGameMode(GameMode.SPECTATOR);
        sender.sendMessage(this.prefix + " Gamemode has been change to Spectator ✔ ");
      }
    }
    // The numeric commands follow the 0 to 3 game mode numbering: /1 gives Creative. They have no
    // permission nodes of their own and reuse the e-prefixed ones, so VeryEasyGM.ec unlocks both
    // /ec and /1.
    if (cmd.getName().equalsIgnoreCase("1")) {
      if ((!sender.hasPermission("VeryEasyGM.ec")) && (!sender.hasPermission("VeryEasyGM.cmd"))) {
        sender.sendMessage(this.prefix + " sorry, but you do not have permission to perform this command. Please contack the server administrators if you believe that this is a mistake.!");
      } else {
        player.setGameMode(GameMode.CREATIVE);
        sender.sendMessage(this.prefix + " Gamemode has been change to Creative ✔");
      }
    }
    // /0 sets Survival and is gated by VeryEasyGM.es, the same node as /es.
    if (cmd.getName().equalsIgnoreCase("0")) {
      if ((!sender.hasPermission("VeryEasyGM.es")) && (!sender.hasPermission("VeryEasyGM.cmd"))) {
        sender.sendMessage(this.prefix + " sorry, but you do not have permission to perform this command. Please contack the server administrators if you believe that this is a mistake.");
      } else {
        player.setGameMode(GameMode.SURVIVAL);
        sender.sendMessage(this.prefix + " Gamemode has been change to Survival ✔");
      }
    }
    // /2 sets Adventure and shares the VeryEasyGM.ead node with /ead.
    if (cmd.getName().equalsIgnoreCase("2")) {
      if ((!sender.hasPermission("VeryEasyGM.ead")) && (!sender.hasPermission("VeryEasyGM.cmd"))) {
        sender.sendMessage(this.prefix + " sorry, but you do not have permission to perform this command. Please contack the server administrators if you believe that this is a mistake.!");
      } else {
        player.setGameMode(GameMode.ADVENTURE);
        sender.sendMessage(this.prefix + " Gamemode has been change to Adventure ✔");
      }
    }
    // /3 sets Spectator and shares the VeryEasyGM.esp node with /esp.
    if (cmd.getName().equalsIgnoreCase("3")) {
      if ((!sender.hasPermission("VeryEasyGM.esp")) && (!sender.hasPermission("VeryEasyGM.cmd"))) {
        sender.sendMessage(this.prefix + " sorry, but you do not have permission to perform this command. Please contack the server administrators if you believe that this is a mistake.!");
      } else {
        player.setGameMode(GameMode.SPECTATOR);
        sender.sendMessage(this.prefix + " Gamemode has been change to Spectator ✔ ");
      }
    }
    // Returning true in every case tells Bukkit the command was handled, so it never prints the
    // command's usage text, even after a permission refusal.
    return true;
  }
}
