/*
 * A single constant, so every no-value result is the same reference and compares equal with ==.
 */
package app;

/**
 * The one "no value" result.
 */
public enum Unit {
   INSTANCE
}
