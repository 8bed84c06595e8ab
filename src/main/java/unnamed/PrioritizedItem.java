package unnamed;

/**Base interface for prioritized items.*/
public interface PrioritizedItem extends PriorityBase {

  /**@return the priority of the item.*/
  int getPriority();
}
