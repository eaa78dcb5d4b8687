// Stands in for the Cube class of the oracle.AWXML API, which the host program hands in at run time.
package oracle.AWXML;

public class Cube extends AWObject
{
  public Cube(String name)
  {
    super(name);
  }
}
