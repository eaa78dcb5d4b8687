// Stands in for the navigator host program that loads the plugin: it plays the host's part for one
// selected AW object. Arguments: JDBC URL, AW schema, AW name (such as SCOTT.SALES), object name,
// and true when that object is a cube.
package oracle.olap.awm.plugin;

import java.sql.Connection;
import java.sql.DriverManager;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JFrame;

import oracle.AWXML.AW;
import oracle.AWXML.AWObject;
import oracle.AWXML.Cube;
import oracle.olap.samples.MeasurePlugin;

public class PluginHost
{
  public static void main(String[] args) throws Exception
  {
    String operator = "mappings";
    Map properties = new HashMap();
    try (Connection conn = DriverManager.getConnection(args[0]))
    {
      AW aw = new AW(args[1], args[2]);
      AWObject node = Boolean.parseBoolean(args[4]) ? new Cube(args[3]) : new AWObject(args[3]);
      AWMPlugin plugin = new MeasurePlugin();
      if (!plugin.isSupported(conn, operator, node, aw, properties))
      {
        System.out.println("Not supported for " + args[3]);
        return;
      }
      System.out.println(plugin.getMenu(conn, operator, node, aw, properties));
      JFrame frame = new JFrame();
      plugin.handle(frame, conn, operator, node, aw, properties);
      frame.dispose();
      System.out.println("Refresh tree: " + plugin.refreshTree(conn, operator, node, aw, properties));
    }
  }
}
