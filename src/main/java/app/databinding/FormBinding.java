/*
 * Abstract holder for a form layout with one button and two text inputs. The static inflate helper
 * creates it with no parent view and without attaching it.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

public abstract class FormBinding extends ViewDataBinding {
    public static FormBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.elmerio.filahah.R.layout.activity_test, null, false);
    }

  public static final int defaultFlags =
      0;
  public final Button confirmButton;
  public final EditText firstInput;
  public final EditText secondInput;
  public FormBinding(
          Object element,
          View layoutView,
          Button submitButton,
          EditText inputOne,
          EditText inputTwo) {
    // Passes 0 as the local field count because this layout observes no fields.
    super(element, layoutView, 0);
    this.confirmButton = submitButton;
    this.firstInput = inputOne;
    this.secondInput = inputTwo;
  }
}
