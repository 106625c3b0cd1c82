// Stand-in for Fabric Loader's launcher, as a Java agent applying the mods' mixins.
package net.fabricmc.loader.impl;

import java.lang.instrument.*;
import java.security.ProtectionDomain;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

import com.bawnorton.mixinsquared.api.MixinCanceller;
import net.fabricmc.loader.api.*;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public class Launcher implements ClassFileTransformer {
	static final Set<String> LOADED = ConcurrentHashMap.newKeySet();
	private static final Pattern SKIPPED = Pattern.compile("(javax?|jdk|sun|com/sun|org/spongepowered|org/objectweb|com/google|net/fabricmc/loader)/.*");
	private static IMixinTransformer transformer;

	/**
	 * Fabric Loader's Knot launcher defines game classes through its own class loader and runs
	 * Mixin there; this agent instead patches each class that any non-bootstrap loader defines,
	 * once premain has built the transformer.
	 */
	public static void premain(String args, Instrumentation instrumentation) {
		for (Class<?> loaded : instrumentation.getAllLoadedClasses()) LOADED.add(loaded.getName());
		instrumentation.addTransformer(new Launcher());
		FabricLoader loader = FabricLoader.getInstance();
		// Asked before Mixin reads a config: a cancelled mixin never reaches it.
		MixinService.CANCELLERS.addAll(loader.getEntrypoints("mixinsquared", MixinCanceller.class));
		MixinBootstrap.init();
		for (ModContainer mod : loader.getAllMods()) mod.getMixinConfigs().forEach(Mixins::addConfiguration);
		MixinService.phase.accept(MixinEnvironment.Phase.DEFAULT);
		transformer = MixinService.transformerFactory.createTransformer();
	}

	@Override
	public byte[] transform(ClassLoader classLoader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
		if (classLoader == null || name == null || SKIPPED.matcher(name).matches()) return null;
		String className = name.replace('/', '.');
		LOADED.add(className);
		if (transformer == null) return null;
		try {
			return transformer.transformClassBytes(className, className, bytes);
		} catch (Throwable failure) {
			// Else the JVM would load the class unpatched.
			failure.printStackTrace();
			Runtime.getRuntime().halt(1);
			return null;
		}
	}
}
