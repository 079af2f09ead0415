// Stand-in for Minecraft 1.19.2: the classes the mod names, with the members called; what the mod only passes on is given plainly.
package net.minecraft

import java.util.*
import java.util.function.*
import net.fabricmc.fabric.api.client.rendering.v1.LivingEntityFeatureRendererRegistrationCallback

class class_1937(@JvmField val field_9236: Boolean) {
    @JvmField val entities = ArrayList<class_1309>()
    @JvmField val log = ArrayList<String>()
    fun method_8608() = field_9236
    /**
     * Only logs the sound id and category, ignoring except, volume and pitch; the game plays the
     * sound to nearby players.
     */
    fun method_43129(except: class_1657?, entity: class_1309, sound: String, category: class_3419, volume: Float, pitch: Float) { log.add("$sound sound in $category") }
}

class class_1299<T>(val name: String) {
    companion object {
        @JvmField val field_6147 = class_1299<class_1439>("iron golem")
        @JvmField val field_6097 = class_1299<class_1657>("player")
    }
}

open class class_1309(@JvmField val type: class_1299<*>, @JvmField val field_6002: class_1937) {
    @JvmField protected val field_6011 = class_2945()
    @JvmField var mainHand: class_1799? = null
    @JvmField var despawnCounter = 0
    @JvmField var removed = false
    @JvmField var invisible = false
    @JvmField var glowing = false
    /**
     * Constructing any entity here adds it to its world's list; in the game an entity joins a
     * world only when spawned.
     */
    init {
        field_6002.entities.add(this)
        method_5693()
    }
    protected open fun method_5693() {}
    fun method_5805() = !removed
    fun method_5767() = invisible
    fun method_5628() = hashCode()
    fun method_6102() = true
    fun method_16826(despawnCounter: Int) { this.despawnCounter = despawnCounter }
    fun method_5998(hand: class_1268) = mainHand
    fun method_20236(hand: class_1268) { field_6002.log.add("tool broke") }
    fun method_32875(event: class_5712, emitter: class_1309?) { field_6002.log.add("${event.name} event") }
    fun method_5699(stack: class_1799, yOffset: Float) { field_6002.log.add("${stack.item.name} dropped at $yOffset") }
    override fun toString() = type.name
}

class class_1657(world: class_1937) : class_1309(class_1299.field_6097, world)

open class class_1314(type: class_1299<*>, world: class_1937) : class_1309(type, world) {
    @JvmField protected val field_6201 = class_1355()
    @JvmField var target: class_1309? = null
    init { if (!world.field_9236) method_5959() }
    fun tick() = field_6201.tick()
    protected open fun method_5959() {}
    fun method_5980(target: class_1309?) { this.target = target }
    open fun method_5973(type: class_1299<*>) = true
}

open class class_1427(type: class_1299<*>, world: class_1937) : class_1314(type, world)

open class class_1439(world: class_1937) : class_1427(class_1299.field_6147, world) {
    override fun method_5959() {}
    override fun method_5693() {}
    override fun method_5973(type: class_1299<*>) = type != class_1299.field_6097
    /**
     * Always PASS; the game's iron golem instead repairs itself when used with an iron ingot.
     */
    fun method_5992(player: class_1657, hand: class_1268) = class_1269.PASS
    /**
     * Both NBT methods do nothing here, whereas the game's iron golem saves and reads
     * PlayerCreated and its anger.
     */
    fun method_5652(nbt: class_2487) {}
    fun method_5749(nbt: class_2487) {}
}

class class_1355 : TreeMap<Int, MutableList<class_1400<*>>>() {
    fun method_6277(priority: Int, goal: class_1400<*>) { getOrPut(priority) { ArrayList() }.add(goal) }
    /**
     * Starts every goal whose method_6264 passes, in priority order, on each tick; the game's
     * selector also weighs controls, keeps running goals and ticks them.
     */
    fun tick() = values.flatten().forEach { if (it.method_6264()) it.method_6269() }
}

open class class_1400<T>(@JvmField protected val field_6660: class_1314, targetClass: Class<T>, reciprocalChance: Int, checkVisibility: Boolean, checkCanNavigate: Boolean, predicate: Predicate<class_1309>) {
    private val predicate = predicate.and { it !== field_6660 && it.method_5805() && targetClass.isInstance(it) && field_6660.method_5973(it.type) }
    private var target: class_1309? = null
    /**
     * Takes the first matching entity in list order, ignoring reciprocalChance, visibility,
     * navigation and distance, which the game uses to pick the nearest target at random intervals.
     */
    open fun method_6264() = field_6660.field_6002.entities.firstOrNull(predicate::test).also { target = it } != null
    open fun method_6269() = field_6660.method_5980(target)
}

class class_2945 : HashMap<Any, Any?>() {
    fun method_12784(key: Any, value: Any?) { put(key, value) }
    fun method_12778(key: Any, value: Any?) { put(key, value) }
    fun <T> method_12789(key: class_2940<T>) = get(key) as T
    companion object {
        @JvmStatic fun <T> method_12791(owner: Class<*>, type: Class<T>) = class_2940<T>()
    }
}

class class_2940<T>

object class_2943 {
    @JvmField val field_13323 = Boolean::class.javaObjectType
}

class class_2487 : LinkedHashMap<String, Any>() {
    fun method_10556(key: String, value: Boolean) { put(key, value) }
    fun method_10577(key: String) = get(key) == true
}

class class_1792(val name: String, val maxDamage: Int) {
    fun method_7854() = class_1799(this)
}

class class_1799(@JvmField val item: class_1792) {
    @JvmField var damage = 0
    fun method_31574(item: class_1792) = this.item == item
    /**
     * Adds the damage with no Unbreaking roll or creative exemption, and on breaking neither
     * shrinks the stack nor resets damage as the game does.
     */
    fun <T> method_7956(amount: Int, entity: T, breakCallback: Consumer<T>) {
        damage += amount
        if (damage >= item.maxDamage) breakCallback.accept(entity)
    }
}

object class_1802 {
    @JvmField val field_8868 = class_1792("shears", 238)
    @JvmField val field_17519 = class_1792("carved_pumpkin", 0)
    @JvmField val field_8693 = class_1792("jack_o_lantern", 0)
}

enum class class_1268 { field_5808 }

enum class class_1269 {
    SUCCESS, CONSUME, PASS;
    companion object {
        @JvmStatic fun method_29236(swingHand: Boolean) = if (swingHand) SUCCESS else CONSUME
    }
}

object class_3417 {
    @JvmField val field_22273 = "shear"
}

enum class class_3419 { field_15248, field_15245 }

class class_5712(val name: String) {
    companion object {
        @JvmField val field_28730 = class_5712("shear")
    }
}

interface class_5147 {
    fun method_6636(shearedSoundCategory: class_3419)
    fun method_27072(): Boolean
}

class class_310 {
    fun method_27022(entity: class_1309) = entity.glowing
    companion object {
        @JvmField val drawn = ArrayList<String>()
        @JvmStatic fun method_1551() = class_310()
    }
}

class class_4587 {
    @JvmField var depth = 0
    fun method_22903() { depth++ }
    fun method_22909() { depth-- }
    fun method_23760() = depth
    fun method_22904(x: Double, y: Double, z: Double) {}
    fun method_22907(rotation: Float) {}
    fun method_22905(x: Float, y: Float, z: Float) {}
}

enum class class_1160 {
    field_20705;
    fun method_23214(degrees: Float) = degrees
}

class class_4597 {
    fun getBuffer(layer: class_1921) = layer
}

class class_1921(val name: String) {
    companion object {
        @JvmStatic fun method_23287(texture: String) = class_1921("outline of $texture")
    }
}

object class_1059 {
    @JvmField val field_5275 = "textures/atlas/blocks.png"
}

class class_1087

object class_2246 {
    @JvmField val field_10009 = class_2680("jack_o_lantern")
}

class class_2680(val block: String) {
    fun method_9564() = this
}

class class_809 {
    enum class class_811 { field_4316 }
}

class class_574<T> {
    fun method_32008() = class_630(mapOf("head" to class_630(mapOf())))
}

class class_630(private val children: Map<String, class_630>) {
    fun method_32086(name: String) = children.getValue(name)
    fun method_22703(matrices: class_4587) {}
}

class class_776 {
    fun method_3349(state: class_2680) = class_1087()
    fun method_3350() = this
    fun method_3367(entry: Int, buffer: class_1921, state: class_2680, model: class_1087, red: Float, green: Float, blue: Float, light: Int, overlay: Int) {
        class_310.drawn.add("${state.block} model into ${buffer.name}")
    }
}

class class_918 {
    fun method_23177(entity: class_1309, stack: class_1799, mode: class_809.class_811, leftHanded: Boolean, matrices: class_4587, vertexConsumers: class_4597, world: class_1937, light: Int, overlay: Int, seed: Int) {
        class_310.drawn.add("${stack.item.name} in $mode")
    }
}

interface class_5617 {
    class class_5618 {
        fun method_43337() = class_776()
        fun method_32168() = class_918()
    }
}

interface class_3883<T, M> {
    fun method_4038(): M
}

abstract class class_3887<T, M>(private val context: class_3883<T, M>) {
    fun method_17165() = context.method_4038()
    abstract fun method_4199(matrices: class_4587, vertexConsumers: class_4597, light: Int, entity: T, limbAngle: Float, limbDistance: Float, tickDelta: Float, animationProgress: Float, headYaw: Float, headPitch: Float)
}

open class class_922<T, M>(type: class_1299<*>, private val model: M, context: class_5617.class_5618) : class_3883<T, M> {
    @JvmField val features = ArrayList<class_3887<T, M>>()
    init {
        LivingEntityFeatureRendererRegistrationCallback.EVENT.forEach { it.registerRenderers(type, this, { features.add(it as class_3887<T, M>) }, context) }
    }
    override fun method_4038() = model
    /**
     * Only runs the feature renderers, with zero light and angles; the game also draws the
     * entity's model and takes more arguments.
     */
    fun render(entity: T, matrices: class_4587) = features.forEach { it.method_4199(matrices, class_4597(), 0, entity, 0f, 0f, 0f, 0f, 0f, 0f) }
    companion object {
        @JvmStatic fun method_23622(entity: class_1309, whiteOverlayProgress: Float) = 0
    }
}

class class_913(context: class_5617.class_5618) : class_922<class_1439, class_574<class_1439>>(class_1299.field_6147, class_574(), context)
