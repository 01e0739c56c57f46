package unnamed;

public abstract class BaseFactory implements ViewHolderFactory {
    public FactoryItem create() {
        return new DefaultFactoryItem();
    }

    public void bind(FactoryItem item) {
        // The cast only checks the item's type
        BindableItem viewHolder = (BindableItem)item;
    }
}
