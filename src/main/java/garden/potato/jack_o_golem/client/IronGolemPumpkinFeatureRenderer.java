/*
 * Draws an extra model on the head of each class_1439 whose PossesableGolem flag is set. It draws
 * either the class_1802.field_8693 item stack through the item renderer or the
 * class_2246.field_10009 block model through the block render manager. The pose stack is pushed,
 * moved onto the "head" model part, turned and scaled, drawn into, then popped, so later features
 * get the stack back unchanged.
 */
package garden.potato.jack_o_golem.client;

import garden.potato.jack_o_golem.PossesableGolem;

import net.minecraft.class_1059;
import net.minecraft.class_1087;
import net.minecraft.class_1160;
import net.minecraft.class_1439;
import net.minecraft.class_1802;
import net.minecraft.class_1921;
import net.minecraft.class_2246;
import net.minecraft.class_2680;
import net.minecraft.class_310;
import net.minecraft.class_3883;
import net.minecraft.class_3887;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_574;
import net.minecraft.class_776;
import net.minecraft.class_809;
import net.minecraft.class_918;
import net.minecraft.class_922;

public class IronGolemPumpkinFeatureRenderer extends class_3887<class_1439, class_574<class_1439>> {

    /**
     * Both renderers come from the registration context in JackOGolemClient and are kept for every
     * frame.
     */
    private final class_776 blockRenderManager;
    private final class_918 itemRenderer;


    public IronGolemPumpkinFeatureRenderer(class_3883<class_1439, class_574<class_1439>> featureRendererContext, class_776 blockRenderManager, class_918 itemRenderer) {
        super(featureRendererContext);
        this.blockRenderManager = blockRenderManager;
        this.itemRenderer = itemRenderer;
    }

    @Override
    public void method_4199(class_4587 matrixStack, class_4597 vertexConsumerProvider, int light, class_1439 entity, float tickDelta, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch) {
        if (((PossesableGolem)entity).isPossessed()) {
            boolean renderAsBlock = class_310.method_1551().method_27022(entity) && entity.method_5767();
            // Three cases: method_5767 false draws the item; method_5767 true with method_27022
            // true draws the block; method_5767 true alone draws nothing.
            if (!entity.method_5767() || renderAsBlock) {
                // This push is matched by the pop at the end of the same branch; skipping either
                // would leave the stack unbalanced for the renderer's other features.
                matrixStack.method_22903();
                // Applies the transform of the model part named "head", so the drawing follows
                // that part as it moves.
                this.method_17165().method_32008().method_32086("head").method_22703(matrixStack);
                matrixStack.method_22904(0.0, -0.44375, 0.0);
                matrixStack.method_22907(class_1160.field_20705.method_23214(180));
                // Both factors are 0.875 × 0.8 = 0.7, and the y and z scales are negated, so the
                // model is shrunk to 70% and mirrored on those two axes.
                matrixStack.method_22905(0.875F * 0.8F, -0.875F * 0.8F, -0.875F * 0.8F);

                if (renderAsBlock) {
                    class_2680 blockState = class_2246.field_10009.method_9564();
                    class_1087 bakedModel = this.blockRenderManager.method_3349(blockState);
                    // The overlay is taken with a second argument of 0.0f, the same call the item
                    // branch makes.
                    int overlay = class_922.method_23622(entity, 0.0f);
                    // Moves the origin back half a unit on every axis so a model spanning 0 to 1
                    // is centred on the head point instead of hanging off one corner.
                    matrixStack.method_22904(-0.5, -0.5, -0.5);
                    this.blockRenderManager.method_3350().method_3367(matrixStack.method_23760(), vertexConsumerProvider.getBuffer(class_1921.method_23287(class_1059.field_5275)), blockState, bakedModel, 0.0f, 0.0f, 0.0f, light, overlay);
                } else {
                    this.itemRenderer.method_23177(
                            entity,
                            class_1802.field_8693.method_7854(),
                            class_809.class_811.field_4316,
                            false,
                            matrixStack,
                            vertexConsumerProvider,
                            entity.field_6002,
                            light,
                            class_922.method_23622(entity, 0.0f),
                            entity.method_5628()
                    );
                }
                matrixStack.method_22909();
            }
        }
    }
}
