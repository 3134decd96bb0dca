// Stand-in for the Bukkit API: what a plug-in's plugin.yml says.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.Map;
import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile
{
  private final Map<String, Object> yml;
  
  public PluginDescriptionFile(InputStream in)
  {
    // No checks, unlike Bukkit, which throws on missing required fields.
    this.yml = new Yaml().load(in);
  }
  
  public String getVersion()
  {
    return (String)this.yml.get("version");
  }
  
  public String getMain()
  {
    return (String)this.yml.get("main");
  }
  
  public Map<?, ?> getCommands()
  {
    return (Map<?, ?>)this.yml.get("commands");
  }
}
