/*
 * Adds a possessed flag to class_1439 and ties behaviour to it. The flag lives in field_6011 under
 * POSSESSED, is saved to and loaded from NBT as "Possessed", and gates both TargetAllGoal and the
 * canTarget override. Using a class_1802.field_8868 stack on a golem for which method_27072 holds
 * calls method_6636. Where method_8608 is false, that clears the flag and drops a
 * class_1802.field_17519 stack.
 */
package garden.potato.jack_o_golem.mixin;

import garden.potato.jack_o_golem.PossesableGolem;
import garden.potato.jack_o_golem.TargetAllGoal;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1299;
import net.minecraft.class_1314;
import net.minecraft.class_1439;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5147;
import net.minecraft.class_5712;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1439.class)
public abstract class IronGolemEntityMixin extends class_1314 implements PossesableGolem, class_5147 {
    @Unique private static final class_2940<Boolean> POSSESSED;

    static {
        POSSESSED = class_2945.method_12791(class_1439.class, class_2943.field_13323);
    }

    protected IronGolemEntityMixin(class_1299<? extends class_1314> entityType, class_1937 world) {
        super(entityType, world);
    }

    @Inject(method = "initGoals", at = @At("HEAD"))
    private void initGoals(CallbackInfo ci) {
        // Injected at HEAD, so this goal at priority 2 is added before the method's own goals run.
        field_6201.method_6277(2, new TargetAllGoal((class_1439) (Object) this));
    }

    @Inject(method = "initDataTracker", at = @At("RETURN"))
    private void jackOGolem$addDataTracker(CallbackInfo ci) {
        // Added at RETURN, after the original entries, with false as its value, so golems start
        // unpossessed.
        this.field_6011.method_12784(POSSESSED, false);
    }

    @Inject(method = "canTarget", at = @At("HEAD"), cancellable = true)
    private void jackOGolem$targetPlayer(class_1299<?> type, CallbackInfoReturnable<Boolean> cir) {
        // When possessed, the original canTarget body is skipped and the parent's method_5973
        // decides; otherwise the original body runs unchanged.
        if (isPossessed())
            cir.setReturnValue(super.method_5973(type));
    }

    @Inject(method = "interactMob", at = @At("HEAD"), cancellable = true)
    private void jackOGolem$interactMob(class_1657 player, class_1268 hand, CallbackInfoReturnable<class_1269> cir) {
        class_1799 itemStack = player.method_5998(hand);
        // Both conditions must hold; any other item, or an unpossessed golem, falls through to the
        // original interactMob.
        if (itemStack.method_31574(class_1802.field_8868) && this.method_27072()) {
            this.method_6636(class_3419.field_15248);
            this.method_32875(class_5712.field_28730, player);
            // The item stack is only changed where field_9236 is false; the other side just
            // reports the result.
            if (!this.field_6002.field_9236) {
                itemStack.method_7956(1, player, (user) -> {
                    user.method_20236(hand);
                });
            }
            // Setting the return value cancels the original interactMob, so the vanilla handling
            // never sees this interaction.
            cir.setReturnValue(class_1269.method_29236(this.field_6002.field_9236));
        }
    }

    @Inject(method = "writeCustomDataToNbt", at = @At("RETURN"))
    private void jackOGolem$writeCustomDataToNbt(class_2487 nbt, CallbackInfo ci) {
        nbt.method_10556("Possessed", isPossessed());
    }

    @Inject(method = "readCustomDataFromNbt", at = @At("RETURN"))
    private void jackOGolem$readCustomDataFromNbt(class_2487 nbt, CallbackInfo ci) {
        // Going through setPossessed means a loaded false value also passes null to method_5980.
        setPossessed(nbt.method_10577("Possessed"));
    }

    @Override
    public void setPossessed(boolean possessed) {
        this.field_6011.method_12778(POSSESSED, possessed);
        // Turning the flag off also passes null to method_5980; turning it on changes nothing
        // else.
        if(!possessed)
            method_5980(null);
    }

    @Override
    public boolean isPossessed() {
        return this.field_6011.method_12789(POSSESSED);
    }

    public void method_6636(class_3419 shearedSoundCategory) {
        // The sound plays on both sides, while the flag change and the drop only happen where
        // method_8608 is false.
        this.field_6002.method_43129(null, this, class_3417.field_22273, shearedSoundCategory, 1.0F, 1.0F);
        if (!this.field_6002.method_8608()) {
            setPossessed(false);
            this.method_5699(new class_1799(class_1802.field_17519), 1.7F);
        }
    }

    public boolean method_27072() {
        // True only when method_5805 holds and the flag is set.
        return this.method_5805() && isPossessed();
    }
}
