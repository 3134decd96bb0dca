// Stand-in for the Bukkit API: the class a plug-in extends.
package org.bukkit.plugin.java;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin
{
  /**
   * Bukkit throws unless its class loader loads the plug-in; this stub doesn't.
   */
  private final Server server = Server.loading;
  
  public Server getServer()
  {
    return this.server;
  }
  
  public PluginDescriptionFile getDescription()
  {
    return this.server.description;
  }
  
  public void onEnable() {}
  
  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
  {
    return false;
  }
}
