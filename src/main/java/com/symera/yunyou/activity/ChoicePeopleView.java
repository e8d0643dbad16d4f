/*
 * Provides a contact list row that inflates a name, phone and id text with a radio button and a
 * delete icon. Its Checkable state is delegated to the radio button, so a list in choice mode can
 * check rows through the view.
 */
package com.symera.yunyou.activity;

import android.content.Context;
import android.view.View;
import android.widget.Checkable;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.symera.yunyou.R;
import com.symera.yunyou.widgets.IconView;

/**
 * Description:常用联系人列表项 <br>
 *
 */
public class ChoicePeopleView extends FrameLayout implements Checkable {

  private TextView nameView;
  private RadioButton checkBox;
  private IconView deleteIcon;
  private TextView phoneView;
  private TextView idView;

  public ChoicePeopleView(Context context) {
    super(context);
    View.inflate(context, R.layout.layout_common_choice_people, this);
    nameView = (TextView) findViewById(R.id.nameTv);
    idView = (TextView) findViewById(R.id.typeTv);
    phoneView = (TextView) findViewById(R.id.phoneTv);
    checkBox = (RadioButton) findViewById(R.id.radioBtn);
    deleteIcon = (IconView) findViewById(R.id.delete);
    // The delete icon's click handler receives both this row and the context.
    deleteIcon.setOnClickListener(new AddPeopleClickListener(this, context));
  }

  /**
   * isChecked, setChecked and toggle all read or change the radio button, so the button is the
   * single source of the checked state.
   */
  @Override
  public boolean isChecked() {
    return checkBox.isChecked();
  }

  @Override
  public void setChecked(boolean checked) {
    checkBox.setChecked(checked);
  }

  public void setIdTv(String id) {
    idView.setText(id);
  }

  public void setNameTv(String name) {
    nameView.setText(name);
  }

  public void setPhoneTv(String phone) {
    phoneView.setText(phone);
  }

  @Override
  public void toggle() {
    checkBox.toggle();
  }
}
