// Stand-in for owo-lib's @Sync (its network sync is not rebuilt).
package io.wispforest.owo.config.annotation;

import java.lang.annotation.*;

import io.wispforest.owo.config.Option;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.FIELD})
public @interface Sync {
	Option.SyncMode value();
}
