/*
 * Names the mod a member needs; runtime retention puts it among the visible annotations.
 */
package net.melmetia.conditionalmixin.conditional;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface IfModLoaded {

	String value();
}
