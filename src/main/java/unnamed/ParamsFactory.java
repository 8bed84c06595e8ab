/*
 * Abstract source of DomainParams; each subclass decides how create builds them.
 */
package unnamed;

abstract class ParamsFactory {
  public abstract DomainParams create();
}
