/*
 * Reaches the optional modmenu mod only through reflection, so this class loads and runs whether
 * or not that mod is installed. isAvailable checks that the mod is loaded and that at least one of
 * two known modmenu classes can be found. Callers check it before building a button whose label
 * and click action come from the other methods. Screen creation tries the API's static factory
 * first, falls back to the screen class's one-argument constructor, and returns null if both fail.
 */
package DalriTro.dalritro.client;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_437;

@Environment(EnvType.CLIENT)
public final class ModMenuCompat {
    private static final String MOD_ID = "modmenu";
    private static final String API_CLASS = "com.terraformersmc.modmenu.api.ModMenuApi";
    private static final String SCREEN_CLASS = "com.terraformersmc.modmenu.gui.ModsScreen";

    private ModMenuCompat() {
    }

    public static boolean isAvailable() {
        return FabricLoader.getInstance().isModLoaded(MOD_ID)
                && (isClassPresent(API_CLASS) || isClassPresent(SCREEN_CLASS));
    }

    public static class_2561 createButtonText() {
        try {
            Class<?> apiClass = Class.forName(API_CLASS);
            Method method = apiClass.getMethod("createModsButtonText");
            // Passing a null receiver only works if createModsButtonText is static; an exception
            // thrown inside it arrives as InvocationTargetException and is caught below.
            return (class_2561) method.invoke(null);
        } catch (ReflectiveOperationException | LinkageError ignored) {
            return class_2561.method_43471("modmenu.title");
        }
    }

    public static void openModsScreen(class_437 parent) {
        class_437 modsScreen = createModsScreen(parent);
        // Null means both creation paths failed, and the click then does nothing.
        if (modsScreen != null) {
            class_310.method_1551().method_1507(modsScreen);
        }
    }

    private static class_437 createModsScreen(class_437 parent) {
        try {
            Class<?> apiClass = Class.forName(API_CLASS);
            Method method = apiClass.getMethod("createModsScreen", class_437.class);
            return (class_437) method.invoke(null, parent);
        } catch (ReflectiveOperationException | LinkageError ignored) {
            return createLegacyModsScreen(parent);
        }
    }

    private static class_437 createLegacyModsScreen(class_437 parent) {
        try {
            Class<?> screenClass = Class.forName(SCREEN_CLASS);
            Constructor<?> constructor = screenClass.getConstructor(class_437.class);
            return (class_437) constructor.newInstance(parent);
        } catch (ReflectiveOperationException | LinkageError ignored) {
            return null;
        }
    }

    private static boolean isClassPresent(String className) {
        try {
            // Passing false loads the class without running its static initializers.
            Class.forName(className, false, ModMenuCompat.class.getClassLoader());
            return true;
        } catch (ClassNotFoundException | LinkageError ignored) {
            return false;
        }
    }
}
