// Stands in for the AW class of the oracle.AWXML API, which the host program hands in at run time.
package oracle.AWXML;

public class AW
{
  String m_schema;
  String m_name;

  public AW(String schema, String name)
  {
    m_schema = schema;
    m_name = name;
  }

  public String getSchema()
  {
    return m_schema;
  }

  public String getName()
  {
    return m_name;
  }
}
