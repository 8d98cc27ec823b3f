/*
 * Client-only mod entrypoint; its initializer is empty, so loading it on the client performs no
 * setup.
 */
package DalriTro.dalritro.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class DalritroClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
	}
}
