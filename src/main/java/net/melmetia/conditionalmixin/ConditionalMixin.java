/*
 * Holds the library's shared SLF4J logger under a fixed name.
 */
package net.melmetia.conditionalmixin;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ConditionalMixin {

	public static final Logger LOGGER = LoggerFactory.getLogger("ConditionalMixin");
}
