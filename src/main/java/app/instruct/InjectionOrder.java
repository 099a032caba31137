/*
 * Two constants, Before and After, with no fields or methods.
 */
package app.instruct;

public enum InjectionOrder {

    Before,
    After;
}
