package flc.ast.view;

/**
 * The wide home-screen widget. It works as the small one (MyWidgetShort); its own provider lets the launcher size
 * it apart.
 */
public class MyWidgetLong extends MyWidgetShort {
}
