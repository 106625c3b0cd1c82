// Stand-in for owo-lib's @Modmenu (its screen is not rebuilt).
package io.wispforest.owo.config.annotation;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Modmenu {
	String modId();
}
