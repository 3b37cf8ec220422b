/*
 * Argument guard that throws IllegalArgumentException, naming the argument, when its value is
 * null.
 */
package com.syrotix.checks;

public final class Checks {
	public static final void requireNotNull(String argName, Object arg) {
		if (arg == null) {
			throw new IllegalArgumentException("The argument '" + argName + "' is null");
		}
	}
}
