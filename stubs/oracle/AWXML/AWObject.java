// Stands in for the AWObject class of the oracle.AWXML API, which the host program hands in at run time.
package oracle.AWXML;

public class AWObject
{
  String m_name;

  public AWObject(String name)
  {
    m_name = name;
  }

  public String getName()
  {
    return m_name;
  }
}
