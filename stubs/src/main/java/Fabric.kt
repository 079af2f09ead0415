// Stand-in for Fabric API's living-entity feature renderer callback.
package net.fabricmc.fabric.api.client.rendering.v1

import net.fabricmc.fabric.api.event.Event
import net.minecraft.*

interface LivingEntityFeatureRendererRegistrationCallback {
    fun registerRenderers(entityType: class_1299<*>, entityRenderer: class_922<*, *>, registrationHelper: RegistrationHelper, context: class_5617.class_5618)

    fun interface RegistrationHelper {
        fun register(featureRenderer: class_3887<*, *>)
    }

    companion object {
        /**
         * Listeners are kept in a plain list that class_922's constructor walks directly; Fabric's
         * event calls them through its invoker instead.
         */
        @JvmField val EVENT = Event<LivingEntityFeatureRendererRegistrationCallback>()
    }
}
