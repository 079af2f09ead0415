/*
 * On the client, adds IronGolemPumpkinFeatureRenderer to each entity renderer that is a class_913,
 * giving it the context's method_43337 and method_32168 as its blockRenderManager and
 * itemRenderer.
 */
package garden.potato.jack_o_golem.client;

import net.fabricmc.fabric.api.client.rendering.v1.LivingEntityFeatureRendererRegistrationCallback;
import net.minecraft.class_913;

import org.quiltmc.loader.api.ModContainer;
import org.quiltmc.qsl.base.api.entrypoint.client.ClientModInitializer;

@SuppressWarnings({"UnstableApiUsage", "rawtypes", "unchecked"})
public class JackOGolemClient implements ClientModInitializer {
    @Override
    public void onInitializeClient(ModContainer mod) {
        LivingEntityFeatureRendererRegistrationCallback.EVENT.register((entityType, entityRenderer, registrationHelper, context) -> {
            // Other renderers are left alone; the pattern variable gives the typed renderer that
            // the feature constructor takes.
            if (entityRenderer instanceof class_913 ironGolemEntityRenderer) {
                registrationHelper.register(new IronGolemPumpkinFeatureRenderer(ironGolemEntityRenderer, context.method_43337(), context.method_32168()));
            }
        });
    }
}
