package net.fabricmc.api;

/** Stand-in for Fabric's environment annotation. */
public @interface Environment {
	EnvType value();
}
