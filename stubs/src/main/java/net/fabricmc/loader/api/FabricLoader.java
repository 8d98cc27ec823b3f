/*
 * Unlike Fabric Loader, main here never calls any ModInitializer or ClientModInitializer
 * entrypoint; it only registers the mixin configs from each fabric.mod.json on the class path,
 * then starts the game's main class through a class loader that runs the Mixin transformer on
 * every class outside the org, com.google and net.fabricmc.loader packages.
 */
package net.fabricmc.loader.api;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.*;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.util.*;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.ContainerHandleVirtual;
import org.spongepowered.asm.launch.platform.container.IContainerHandle;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.MixinEnvironment.Phase;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.mixin.transformer.IMixinTransformerFactory;
import org.spongepowered.asm.service.*;

/** Stand-in for Fabric Loader: the mods are the fabric.mod.json files on the class path; main starts the game. */
public class FabricLoader extends MixinServiceAbstract implements IGlobalPropertyService {
	private final Map<IPropertyKey, Object> properties = new HashMap<>();
	private IMixinTransformer transformer;
	private final ClassLoader gameLoader = new ClassLoader(ClassLoader.getPlatformClassLoader()) {
		@Override
		protected Class<?> findClass(String name) throws ClassNotFoundException {
			if (name.matches("(org|com\\.google|net\\.fabricmc\\.loader)\\..*")) {
				return ClassLoader.getSystemClassLoader().loadClass(name);
			}
			byte[] bytes = transformer.transformClassBytes(name, name, classBytes(name));
			return defineClass(name, bytes, 0, bytes.length);
		}
	};
	private final Object classProvider = Proxy.newProxyInstance(FabricLoader.class.getClassLoader(),
			new Class<?>[] {IClassProvider.class, IClassBytecodeProvider.class}, (proxy, method, args) -> {
				if (method.getName().startsWith("find")) {
					return Class.forName((String) args[0], args.length > 1 && (Boolean) args[1], gameLoader);
				}
				ClassNode node = new ClassNode();
				new ClassReader(classBytes((String) args[0])).accept(node, 0);
				return node;
			});

	public static void main(String[] args) throws Exception {
		System.setProperty("mixin.service", FabricLoader.class.getName());
		MixinBootstrap.init();
		MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
		for (JsonObject mod : mods()) {
			if (mod.has("mixins")) {
				for (JsonElement config : mod.getAsJsonArray("mixins")) {
					// Each mixins entry must be a string here; Fabric also accepts objects with
					// config and environment fields, which getAsString rejects.
					Mixins.addConfiguration(config.getAsString());
				}
			}
		}
		FabricLoader loader = getInstance();
		loader.transformer = loader.getInternal(IMixinTransformerFactory.class).createTransformer();
		Class.forName("net.minecraft.class_310", true, loader.gameLoader).getMethod("main", String[].class)
				.invoke(null, (Object) args);
	}

	public static FabricLoader getInstance() {
		return (FabricLoader) MixinService.getService();
	}

	public boolean isModLoaded(String id) {
		// Only the id field counts, and the files are read again on each call; Fabric also matches
		// the ids a mod lists under provides.
		return mods().stream().anyMatch(mod -> id.equals(mod.get("id").getAsString()));
	}

	private static List<JsonObject> mods() {
		List<JsonObject> mods = new ArrayList<>();
		try {
			for (URL url : Collections.list(ClassLoader.getSystemResources("fabric.mod.json"))) {
				try (Reader reader = new InputStreamReader(url.openStream())) {
					mods.add(new Gson().fromJson(reader, JsonObject.class));
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return mods;
	}

	private byte[] classBytes(String name) throws ClassNotFoundException {
		try (InputStream in = getResourceAsStream(name.replace('.', '/') + ".class")) {
			if (in == null) {
				throw new ClassNotFoundException(name);
			}
			return in.readAllBytes();
		} catch (IOException e) {
			throw new ClassNotFoundException(name, e);
		}
	}

	@Override
	public String getName() {
		return "FabricLoader";
	}

	@Override
	public boolean isValid() {
		return true;
	}

	@Override
	public Phase getInitialPhase() {
		return Phase.DEFAULT;
	}

	@Override
	public IClassProvider getClassProvider() {
		return (IClassProvider) classProvider;
	}

	@Override
	public IClassBytecodeProvider getBytecodeProvider() {
		return (IClassBytecodeProvider) classProvider;
	}

	@Override
	public ITransformerProvider getTransformerProvider() {
		return null;
	}

	@Override
	public IClassTracker getClassTracker() {
		return null;
	}

	@Override
	public IMixinAuditTrail getAuditTrail() {
		return null;
	}

	@Override
	public Collection<String> getPlatformAgents() {
		return List.of();
	}

	@Override
	public IContainerHandle getPrimaryContainer() {
		return new ContainerHandleVirtual(getName());
	}

	@Override
	public InputStream getResourceAsStream(String name) {
		return ClassLoader.getSystemResourceAsStream(name);
	}

	@Override
	public IPropertyKey resolveKey(String name) {
		return new Key(name);
	}

	@Override
	public <T> T getProperty(IPropertyKey key) {
		return (T) properties.get(key);
	}

	@Override
	public void setProperty(IPropertyKey key, Object value) {
		properties.put(key, value);
	}

	@Override
	public <T> T getProperty(IPropertyKey key, T defaultValue) {
		return (T) properties.getOrDefault(key, defaultValue);
	}

	@Override
	public String getPropertyString(IPropertyKey key, String defaultValue) {
		return Objects.toString(properties.get(key), defaultValue);
	}

	private record Key(String name) implements IPropertyKey {
	}
}
