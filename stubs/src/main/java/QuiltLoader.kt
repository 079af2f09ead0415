// Stand-in for Quilt Loader and its ModContainer: a Java agent that weaves the mixins with the real Mixin library, and runs the entrypoints.
package org.quiltmc.loader.api

import com.google.gson.JsonParser
import java.lang.instrument.*
import java.security.ProtectionDomain
import org.objectweb.asm.ClassReader
import org.objectweb.asm.tree.ClassNode
import org.quiltmc.qsl.base.api.entrypoint.ModInitializer
import org.quiltmc.qsl.base.api.entrypoint.client.ClientModInitializer
import org.spongepowered.asm.launch.MixinBootstrap
import org.spongepowered.asm.launch.platform.container.ContainerHandleVirtual
import org.spongepowered.asm.mixin.MixinEnvironment.Phase
import org.spongepowered.asm.mixin.Mixins
import org.spongepowered.asm.mixin.transformer.IMixinTransformerFactory
import org.spongepowered.asm.service.*

interface ModContainer

/**
 * Unlike Quilt Loader's static API class, this one is also the Mixin service that premain selects.
 */
class QuiltLoader : MixinServiceAbstract(), IClassBytecodeProvider, IGlobalPropertyService {
    override fun getClassNode(name: String) = ClassNode().also { ClassReader(getResourceAsStream(name.replace('.', '/') + ".class")).accept(it, ClassReader.EXPAND_FRAMES) }
    override fun getClassNode(name: String, runTransformers: Boolean) = getClassNode(name)
    override fun getResourceAsStream(name: String) = ClassLoader.getSystemResourceAsStream(name)
    override fun getPrimaryContainer() = ContainerHandleVirtual(name)
    override fun getPlatformAgents() = listOf<String>()
    override fun getBytecodeProvider() = this
    override fun getClassProvider() = null
    override fun getTransformerProvider() = null
    override fun getClassTracker() = null
    override fun getAuditTrail() = null
    override fun getName() = "Quilt stand-in"
    override fun isValid() = true
    override fun getInitialPhase() = Phase.DEFAULT
    fun transformer() = getInternal(IMixinTransformerFactory::class.java).createTransformer()

    override fun resolveKey(name: String) = object : IPropertyKey {}
    override fun <T> getProperty(key: IPropertyKey, otherwise: T) = properties.getOrDefault(key, otherwise) as T
    override fun <T> getProperty(key: IPropertyKey) = properties[key] as T
    override fun setProperty(key: IPropertyKey, value: Any?) { properties[key] = value }
    override fun getPropertyString(key: IPropertyKey, otherwise: String?) = properties[key]?.toString() ?: otherwise

    companion object {
        val properties = HashMap<IPropertyKey, Any?>()
        val modJson = JsonParser().parse(ClassLoader.getSystemResourceAsStream("quilt.mod.json").reader()).asJsonObject

        /**
         * Runs as a Java agent before main, whereas Quilt loads the game through its own class
         * loader.
         */
        @JvmStatic fun premain(args: String?, instrumentation: Instrumentation) {
            System.setProperty("mixin.service", QuiltLoader::class.java.name)
            MixinBootstrap.init()
            Mixins.addConfiguration(modJson["mixin"].asString)
            val transformer = (MixinService.getService() as QuiltLoader).transformer()
            instrumentation.addTransformer(object : ClassFileTransformer {
                override fun transform(loader: ClassLoader?, name: String, type: Class<*>?, domain: ProtectionDomain?, bytes: ByteArray) =
                    name.replace('/', '.').let { if (it.startsWith("net.minecraft.")) transformer.transformClassBytes(it, it, bytes) else null }
            })
        }

        // Runs the init, then the client_init entrypoints, once, as the game's client does.
        @JvmStatic val entrypoints by lazy {
            val mod = object : ModContainer {}
            listOf("init", "client_init").map {
                // Takes one class name per key with a no-argument constructor; Quilt also accepts
                // arrays of entrypoints there.
                val entrypoint = Class.forName(modJson["quilt_loader"].asJsonObject["entrypoints"].asJsonObject[it].asString).getConstructor().newInstance()
                if (entrypoint is ModInitializer) entrypoint.onInitialize(mod) else (entrypoint as ClientModInitializer).onInitializeClient(mod)
                entrypoint
            }
        }
    }
}
