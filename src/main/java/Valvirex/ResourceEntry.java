/*
 * Holds an id, a label and a visibility flag taken from enabled; the factory and the fourth
 * argument are not kept.
 */
package Valvirex;

public final class ResourceEntry {

    public int id;
    public String label;
    public boolean visible;

    public ResourceEntry(ItemFactory factory, int id, String name,
                         boolean unused, boolean enabled) {
        this.id = id;
        this.label = name;
        this.visible = enabled;
    }
}
