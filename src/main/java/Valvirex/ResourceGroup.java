package Valvirex;

public final class ResourceGroup {

    public String label;
    ResourceEntry[] children;
    boolean visible;

    /**
     * The children array is stored by reference, so changes made by the caller show through here. The
     * id and factory are not stored.
     */
    public ResourceGroup(ItemFactory factory, int unusedId, String name,
                         ResourceEntry[] items, boolean visible) {
        this.label = name;
        this.children = items;
        this.visible = visible;
    }
}
