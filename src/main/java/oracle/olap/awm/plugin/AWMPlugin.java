package oracle.olap.awm.plugin;

import java.awt.Frame;
import java.sql.Connection;
import java.util.Map;

import oracle.AWXML.AW;

/**
 * Plugin for OLAP AWM. A plugin decides whether it applies to a node selected in the AW navigator,
 * supplies the menu information to display for it and performs the action triggered from that menu.
 */
public interface AWMPlugin {
	/** Finds if operator can be applied to the selected node
	 * @param conn connection to RDBMS
	 * @param operator operator name
	 * @param nodeModel selected node
	 * @param aw parameter to browse AW objects
	 * @param mapProperties additional properties
	 * @return false if operator is not applicable to the selected AW object
	 */
	public boolean isSupported(Connection conn, String operator, Object nodeModel, AW aw, Map mapProperties);

	/** Finds information to be displayed in menu
	 * @param conn connection to RDBMS
	 * @param operator operator name
	 * @param nodeModel selected node
	 * @param aw parameter to browse AW objects
	 * @param mapProperties additional properties
	 * @return menu information
	 */
	public String getMenu(Connection conn, String operator, Object nodeModel, AW aw, Map mapProperties);

	/** Handles execution of the action: Performs the action over the object.
	 * @param frame parent frame
	 * @param conn connection to RDBMS to avoid login again
	 * @param operator operator name
	 * @param element AW object of current operator
	 * @param aw object that connects to AW
	 * @param mapProperties additional properties
	 */
	public void handle(Frame frame, Connection conn, String operator, Object element, AW aw, Map mapProperties);

	/** If it returns true, refresh tree node
	 * @param conn connection to RDBMS to avoid login again
	 * @param operator operator name
	 * @param element AW object of current operator
	 * @param aw object that connects to AW
	 * @param mapProperties additional properties
	 */
	public boolean refreshTree(Connection conn, String operator, Object element, AW aw, Map mapProperties);

}
