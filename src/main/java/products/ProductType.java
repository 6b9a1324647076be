/*
 * Kinds of store product; ProductsProvider.typeOf picks one, and billing support is checked per
 * kind.
 */
package products;

public enum ProductType {
    IN_APP,
    SUBSCRIPTION
}
