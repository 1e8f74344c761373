package layouts;

/** How the first or second layer lays out its buttons: ButtonRow or ButtonColumn. */
public abstract class ButtonArrangement {
}
