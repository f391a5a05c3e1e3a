/*
 * Compound input field that inflates a layout holding a TextInputLayout with its edit text, an
 * icon and an extra-text label, and configures these from XML attributes. The constructor first
 * reads the attributes into a TalaEditTextModel, then inflates the views and binds the model, so
 * the model exists before any view reads it. Callers then read and write text, hint, icon and
 * error state through the public methods, which act directly on the inflated child views.
 */
package co.fentetia.legacy.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import co.fentetia.common.utils.views.ViewUtils;
import co.fentetia.legacy.app.LayoutIds;
import co.fentetia.legacy.app.StyleableAttrs;
import co.fentetia.legacy.app.ViewIds;
import co.fentetia.legacy.model.TalaEditTextModel;
import co.fentetia.legacy.utilities.AmountTextWatcher;

import com.google.android.material.textfield.TextInputLayout;

public class LegacyTalaEditText extends LinearLayout {

	private TextInputLayout inputLayout;
	private AppCompatEditText editText;
	private ImageView iconView;
	private TextView extraTextView;
	private Context context;
	private TalaEditTextModel model;

	public LegacyTalaEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		readAttributes(attrs);
		initViews();
	}

	/**
	 * Copies each custom attribute into a new model, with fieldRequired defaulting to false when
	 * absent. The recycle call sits in finally, so the TypedArray is released even if a getter
	 * throws.
	 */
	private void readAttributes(AttributeSet attrs) {
		TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, StyleableAttrs.legacyTalaEditText, 0, 0);

		try {
			model = new TalaEditTextModel();
			model.setType(typedArray.getString(StyleableAttrs.legacyTalaEditText_fieldType));
			model.setHint(typedArray.getString(StyleableAttrs.legacyTalaEditText_fieldHint));
			model.setExtraText(typedArray.getString(StyleableAttrs.legacyTalaEditText_fieldExtraText));
			model.setIcon(typedArray.getString(StyleableAttrs.legacyTalaEditText_fieldIcon));
			model.setInputType(typedArray.getString(StyleableAttrs.legacyTalaEditText_fieldInputType));
			model.setRequired(typedArray.getBoolean(StyleableAttrs.legacyTalaEditText_fieldRequired, false));

		} finally {
			typedArray.recycle();
		}
	}

	private void initViews() {
		setOrientation(HORIZONTAL);

		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Passing true attaches the inflated children to this LinearLayout, which must happen
		// before the findViewById lookups below can find them.
		inflater.inflate(LayoutIds.legacyTalaEditText, this, true);
		inputLayout = (TextInputLayout) findViewById(ViewIds.textInputLayout);
		editText = (AppCompatEditText) findViewById(ViewIds.editText);
		// toggling once makes the layout create its error view
		inputLayout.setErrorEnabled(true);
		inputLayout.setErrorEnabled(false);
		iconView = (ImageView) findViewById(ViewIds.icon);
		extraTextView = (TextView) findViewById(ViewIds.extraText);
		LinearLayout extraLayout = (LinearLayout) findViewById(ViewIds.container);

		bindModel();
	}

	/**
	 * Maps the fieldInputType string to keyboard settings. Null returns early, and any
	 * unrecognised value leaves the edit text's default input type unchanged. For example,
	 * "passwordNumeric" sets a number keyboard and then masks the characters, while "numberMoney"
	 * hands off to setupMoneyInput.
	 */
	private void applyInputType() {
		if (model.getInputType() == null) return;
		switch (model.getInputType()) {
			case "number":
				editText.setInputType(InputType.TYPE_CLASS_NUMBER);
				break;

			case "passwordNumeric":
				editText.setInputType(InputType.TYPE_CLASS_NUMBER);
				editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
				break;

			case "email":
				editText.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS | InputType.TYPE_CLASS_TEXT);
				break;

			case "numberMoney":
				setupMoneyInput();
				break;
		}
	}

	/**
	 * The key listener accepts only digits and commas, and an AmountTextWatcher is attached after
	 * it. Each call adds a further watcher to the field.
	 */
	private void setupMoneyInput() {
		editText.setInputType(InputType.TYPE_CLASS_NUMBER);
		editText.setKeyListener(DigitsKeyListener.getInstance("0123456789,"));
		editText.addTextChangedListener(new AmountTextWatcher(editText));
	}

	/**
	 * Empties the message before turning error display off.
	 */
	public void clearError() {
		inputLayout.setError("");
		inputLayout.setErrorEnabled(false);
	}

	/**
	 * The error text is set before display is enabled, and the id assignment runs last so that the
	 * error view it targets already exists.
	 */
	public void showError(String error) {
		inputLayout.setError(error);
		inputLayout.setErrorEnabled(true);

		// gives the layout's private error view a fixed id
		ViewUtils.setFieldViewId(inputLayout, "mErrorView", ViewIds.errorText);
	}

	/**
	 * A null hint is skipped, but an empty hint is still applied. Extra text and icon must be
	 * non-empty, so unset attributes leave those views as inflated.
	 */
	public void bindModel() {
		if (model != null) {
			if (model.getHint() != null) {
				setHint(model.getHint());
			}

			if (model.getExtraText() != null && !model.getExtraText().equals("")) {
				setExtraText(model.getExtraText());
			}

			if (model.getIcon() != null && !model.getIcon().equals("")) {
				setIcon(model.getIcon());
			}
			applyInputType();
		}
	}

	public AppCompatEditText getEditText() {
		return editText;
	}

	public String getFieldType() {
		return model.getType();
	}

	public CharSequence getHint() {
		return inputLayout.getHint();
	}

	public String getText() {
		return editText.getText().toString();
	}

	/**
	 * Setting any text also makes the label visible, and nothing here hides it again.
	 */
	public void setExtraText(String text) {
		extraTextView.setText(text);
		extraTextView.setVisibility(View.VISIBLE);
	}

	public void setHint(String hint) {
		inputLayout.setHint(hint);
	}

	/**
	 * Resolves the drawable by name in the app's package, where getIdentifier returns 0 if no
	 * drawable has that name. The icon is made visible either way.
	 */
	public void setIcon(String iconName) {
		int resource = context.getResources().getIdentifier(iconName, "drawable", context.getPackageName());
		iconView.setImageResource(resource);
		iconView.setVisibility(VISIBLE);
	}

	public void setText(String text) {
		editText.setText(text);
	}
}
