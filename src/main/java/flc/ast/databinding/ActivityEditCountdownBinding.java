package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.contrarywind.view.WheelView;

import stark.common.basic.view.container.StkEvent1Container;

/**
 * Holds the views of the edit-countdown screen: eight included countdown widgets, the title field,
 * the time, back and save texts, three wheels and the add icon. Every field is assigned once in
 * the constructor.
 */
public abstract class ActivityEditCountdownBinding extends ViewDataBinding {
  @NonNull
  public final StkEvent1Container container;

  @NonNull
  public final EditText titleEdit;

  @NonNull
  public final WidgetCountdown1Binding widgetCountdown1;

  @NonNull
  public final WidgetCountdown2Binding widgetCountdown2;

  @NonNull
  public final WidgetCountdown3Binding widgetCountdown3;

  @NonNull
  public final WidgetCountdown4Binding widgetCountdown4;

  @NonNull
  public final WidgetCountdown5Binding widgetCountdown5;

  @NonNull
  public final WidgetCountdown6Binding widgetCountdown6;

  @NonNull
  public final WidgetCountdown7Binding widgetCountdown7;

  @NonNull
  public final WidgetCountdown8Binding widgetCountdown8;

  @NonNull
  public final ImageView addIcon;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView backText;

  @NonNull
  public final TextView saveText;

  @NonNull
  public final WheelView wheelView1;

  @NonNull
  public final WheelView wheelView2;

  @NonNull
  public final WheelView wheelView3;

  /**
   * The parameter order is the contract with the subclass that passes views by slot. Note that it
   * differs from the id order: timeText comes before backText here.
   */
  public ActivityEditCountdownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEvent1Container container, EditText titleEdit, WidgetCountdown1Binding widgetCountdown1,
      WidgetCountdown2Binding widgetCountdown2, WidgetCountdown3Binding widgetCountdown3,
      WidgetCountdown4Binding widgetCountdown4, WidgetCountdown5Binding widgetCountdown5,
      WidgetCountdown6Binding widgetCountdown6, WidgetCountdown7Binding widgetCountdown7,
      WidgetCountdown8Binding widgetCountdown8, ImageView addIcon, TextView timeText,
      TextView backText, TextView saveText, WheelView wheelView1, WheelView wheelView2,
      WheelView wheelView3) {
    // _localFieldCount sizes the base's table of observed fields; the subclass passes one per
    // include.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.titleEdit = titleEdit;
    this.widgetCountdown1 = widgetCountdown1;
    this.widgetCountdown2 = widgetCountdown2;
    this.widgetCountdown3 = widgetCountdown3;
    this.widgetCountdown4 = widgetCountdown4;
    this.widgetCountdown5 = widgetCountdown5;
    this.widgetCountdown6 = widgetCountdown6;
    this.widgetCountdown7 = widgetCountdown7;
    this.widgetCountdown8 = widgetCountdown8;
    this.addIcon = addIcon;
    this.timeText = timeText;
    this.backText = backText;
    this.saveText = saveText;
    this.wheelView1 = wheelView1;
    this.wheelView2 = wheelView2;
    this.wheelView3 = wheelView3;
  }
}
