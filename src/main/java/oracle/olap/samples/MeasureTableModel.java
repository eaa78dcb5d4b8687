/*
 * Presents OLAP mapping rows for an analytic workspace object as a three-column Swing table and
 * writes cell edits back to the database. The constructor builds and runs a query against
 * olap_mappings and keeps an updatable, scrollable result set open. Every later read and write
 * repositions that cursor with absolute(), so the rows shown are those fetched at construction.
 * getValueAt and setValueAt translate the 0-based table row and column to the 1-based JDBC ones,
 * and close() releases the statement when the table is finished.
 */
package oracle.olap.samples;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import javax.swing.table.AbstractTableModel;

import oracle.AWXML.AW;
import oracle.AWXML.AWObject;
import oracle.AWXML.Cube;

public class MeasureTableModel extends AbstractTableModel
{
   Statement           m_stmt;
   ResultSet           m_resultSet;

   /**
    * Headers for the three selected columns, in SELECT order; INCLUDE_COLUMN is the 1-based JDBC
    * index of the include column, so table column 0 maps to it.
    */
   String []            columnNames = {"Include", "Column Name", "Description"};
   int                  INCLUDE_COLUMN = 1;

   /**
    * Constructor
    **/
   public MeasureTableModel(Connection conn, AW aw, AWObject awObj)
   {
      try
      {
         //get the aw schema name
         String schema = aw.getSchema();

         String awname = aw.getName();
         // Keeps the part after the first dot, e.g. "OWNER.SALESAW" becomes "SALESAW"; with no dot
         // indexOf gives -1 and the whole name is kept.
         int i = awname.indexOf(".");
         awname = awname.substring(i+1);

         String query = null;
         String [] queryParams = null;
         // For a cube the rows are its own mappings plus those of every dimension the cube uses in
         // the same workspace.
         if (awObj instanceof Cube)
         {
            query  = (new StringBuffer())
                    .append("SELECT include, column_name, description ")
                    .append("FROM  olap_mappings ")
                    .append("WHERE aw_owner = ?")
                    .append(" and ")
                    .append("      aw_name  = ?")
                    .append(" and ")
                    .append("      column_name is not null and ")
                    .append("      (cube_name = ?")
                    .append(" or ")
                    .append("       object_name IN (SELECT dimension_aw_name ")
                    .append("                       FROM all_olap2_aw_cube_dim_uses ")
                    .append("                       WHERE aw_owner = ?")
                    .append(" and ")
                    .append("                             aw_name = ?")
                    .append(" and ")
                    .append("                             aw_logical_name = ?")
                    .append(")) ")
                    .append(" ORDER BY cube_name asc, object_name asc, hierarchy asc, position asc")
                    .toString();
            // Values are in placeholder order: owner, workspace and object name, then the same
            // three for the subquery.
            queryParams = new String[] {schema, awname, awObj.getName(), schema, awname, awObj.getName()};

         } // end if cube
         else
           {
           query  = (new StringBuffer())
                   .append("SELECT include, column_name, description ")
                   .append("FROM  olap_mappings ")
                   .append("WHERE aw_owner = ?")
                   .append(" and ")
                   .append("      aw_name  = ?")
                   .append(" and ")
                   .append("      column_name is not null and ")
                   .append("      object_name = ?")
                   .append(" ORDER BY cube_name asc, object_name asc, hierarchy asc, position asc")
                   .toString();
           // Any other object matches only on its own object_name.
           queryParams = new String[] {schema, awname, awObj.getName()};

           } // end if not cube

         System.out.println( query );

         // The result set must be scrollable for absolute() and last(), and updatable for
         // setValueAt; the statement is kept so close() can release it.
         PreparedStatement pstmt = conn.prepareStatement(query, ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
         m_stmt = pstmt;
         for (int p = 0; p < queryParams.length; p++)
         {
            pstmt.setString(p + 1, queryParams[p]);
         }
         m_resultSet  = pstmt.executeQuery();
         m_resultSet.absolute(1);
         System.out.println(m_resultSet.getString(1));
         System.out.println(m_resultSet.getString(2));
         System.out.println(m_resultSet.getString(3));

         System.out.println("Cols: " + m_resultSet.getMetaData().getColumnCount());
         System.out.println("Rows: " + getRowCount());

      }
      catch(SQLException e)
      {
         e.printStackTrace();
      }

   } // end constructor

   /**
    * get the number of rows in the table
    **/
   public int getRowCount()
   {
      // Also covers a failed constructor, where the query never produced a result set.
      if (m_resultSet == null)
         return 0;

      try
      {
         // Moving to the last row makes its number the row count; for an empty result JDBC reports
         // row 0.
         m_resultSet.last();
         return m_resultSet.getRow();
      }
      catch(SQLException e)
      {
         e.printStackTrace();
      }
      return 0;
   }

   /**
    * get the number of columns in the table
    **/
   public int getColumnCount()
   {
      return columnNames.length;
   }

   /**
    * get the name of a column
    **/
   public String getColumnName(int columnIndex)
   {
      return columnNames[columnIndex];
   }

   /**
    * get the column class for proper rendering
    **/
   public Class getColumnClass(int columnIndex)
   {
      // Column 0 is rendered as a check box; the other two are rendered as text.
      if ((columnIndex + 1) == INCLUDE_COLUMN)
      {
         return Boolean.class;
      }
      else
      {
         return String.class;
      }

   }

   /**
    * defines which columns are editable
    **/
   public boolean isCellEditable(int rowIndex, int columnIndex)
   {
      // Include and Column Name can be edited; Description cannot.
      return columnIndex != 2;
   }

   /**
    * get a value at (row,column)
    **/
   public Object getValueAt(int rowIndex, int columnIndex)
   {
      try
      {
         m_resultSet.absolute(rowIndex+1);
         Object  retval;
         // The include value is read as a number and shown as true when nonzero, e.g. 1 gives true
         // and 0 gives false.
         if ((columnIndex + 1) == INCLUDE_COLUMN)
         {
            int       include = m_resultSet.getInt(INCLUDE_COLUMN);
            retval =  new Boolean(include != 0);
         }
         else
         {
            retval = m_resultSet.getObject(columnIndex+1);
         }

         return retval;
      }
      catch(SQLException e)
      {
         e.printStackTrace();
      }
      return null;

   }

   /**
    * updates the database
    **/
   public void setValueAt(Object aValue, int rowIndex, int columnIndex)
   {

      System.out.println("Value to change: " + aValue);

      try
      {
         m_resultSet.absolute(rowIndex+1);
         // A check box value is stored back as 1 or 0; the other columns are written as text.
         if ((columnIndex + 1) == INCLUDE_COLUMN)
         {
            m_resultSet.updateInt(INCLUDE_COLUMN, ((Boolean)aValue).booleanValue() ? 1 : 0);
         }
         else
         {
            m_resultSet.updateString(columnIndex+1, aValue.toString());
         }
         // updateRow sends the change to the database before listeners are told the cell changed.
         m_resultSet.updateRow();
         fireTableCellUpdated(rowIndex, columnIndex);
      }
      catch(SQLException e)
      {
         // A rejected update is cancelled so that the next edit of the row does not send it again;
         // error 933 also refreshes the cell, which then shows the stored value.
         try { m_resultSet.cancelRowUpdates(); } catch(SQLException ce) { }
         if (e.getErrorCode() == 933)
         {
            fireTableCellUpdated(rowIndex, columnIndex);
         }
      e.printStackTrace();
      }
   }

   public void close()
   {
      try
      {
      // Closing the statement also closes its result set; close errors are ignored. There is no
      // statement when the query could not be prepared.
      if (m_stmt != null)
      m_stmt.close();
      }
      catch(SQLException e)
      {
         return;
      }
   }
}
