package Valvirex;

public final class ResourceGroup {

    public String name;
    ResourceEntry[] items;
    boolean visible;

    /**
     * The items array is stored by reference, so changes made by the caller show through here. The
     * id and factory are not stored.
     */
    public ResourceGroup(ItemFactory factory, int unusedId, String name,
                         ResourceEntry[] items, boolean visible) {
        this.name = name;
        this.items = items;
        this.visible = visible;
    }
}
