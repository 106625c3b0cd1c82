// Stand-in for owo-lib's ConfigWrapper, over Jankson.
package io.wispforest.owo.config;

import java.io.*;
import java.lang.reflect.Field;
import java.nio.file.*;
import java.util.*;
import java.util.function.Consumer;

import blue.endless.jankson.Jankson;
import blue.endless.jankson.api.SyntaxError;
import io.wispforest.owo.config.annotation.Config;
import net.fabricmc.loader.api.FabricLoader;

public abstract class ConfigWrapper<C> {
	private final Class<C> modelClass;
	private final String name;
	private final Jankson jankson;
	private final Map<Option.Key, Option<?>> options = new HashMap<>();
	C instance;

	protected ConfigWrapper(Class<C> modelClass) {
		this(modelClass, builder -> {});
	}

	protected ConfigWrapper(Class<C> modelClass, Consumer<Jankson.Builder> janksonBuilder) {
		this.modelClass = modelClass;
		name = modelClass.getAnnotation(Config.class).name();
		Jankson.Builder builder = Jankson.builder();
		janksonBuilder.accept(builder);
		jankson = builder.build();
		try {
			instance = modelClass.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		for (Field field : modelClass.getFields()) options.put(new Option.Key(field.getName()), new Option<>(this, field));
	}

	@SuppressWarnings("unchecked")
	public <T> Option<T> optionForKey(Option.Key key) { return (Option<T>) options.get(key); }
	public Path fileLocation() { return FabricLoader.getInstance().getConfigDir().resolve(name + ".json5"); }

	// Values in the file win; options the file lacks keep their defaults; with no file, the defaults are written.
	public void load() {
		if (!Files.exists(fileLocation())) {
			save();
			return;
		}
		try {
			instance = jankson.fromJson(jankson.load(fileLocation().toFile()), modelClass);
		} catch (IOException | SyntaxError e) {
			throw new IllegalStateException(e);
		}
	}

	public void save() {
		try {
			Files.createDirectories(fileLocation().getParent());
			Files.writeString(fileLocation(), jankson.toJson(instance).toJson(true, true));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
