// Stand-in for a registration held by an effect: the vector its subscriber is in.
package unnamed;

public final class Registration {
    public final Object owner;

    public Registration(Object owner) {
        this.owner = owner;
    }
}
