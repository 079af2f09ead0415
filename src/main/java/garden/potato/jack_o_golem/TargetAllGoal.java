/*
 * A targeting goal that can start only while its golem's PossesableGolem flag is set, and that
 * calls method_16826(0) on the golem after the parent's start logic.
 */
package garden.potato.jack_o_golem;

import net.minecraft.class_1309;
import net.minecraft.class_1400;
import net.minecraft.class_1427;

public class TargetAllGoal extends class_1400<class_1309> {
    public TargetAllGoal(class_1427 golemEntity) {
        super(golemEntity, class_1309.class, 0, true, true, class_1309::method_6102);
    }

    @Override
    public boolean method_6264() {
        // The flag is checked first, so the parent's target search is skipped for unpossessed
        // golems; a golem type that doesn't implement PossesableGolem fails here with
        // ClassCastException.
        return ((PossesableGolem) this.field_6660).isPossessed() && super.method_6264();
    }

    @Override
    public void method_6269() {
        super.method_6269();
        this.field_6660.method_16826(0);
    }
}
