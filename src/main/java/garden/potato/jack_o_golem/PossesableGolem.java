/*
 * Reads and writes a golem's possessed flag; IronGolemEntityMixin supplies the implementation.
 */
package garden.potato.jack_o_golem;

public interface PossesableGolem {
    boolean isPossessed();

    void setPossessed(boolean value);
}
