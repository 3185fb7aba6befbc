/*
 * Builds a confirm dialog with no title bar from ios_dialog_layout. The Builder collects a title,
 * a message and two optional buttons, and create() fills the views and wires each button through
 * bindButton. A button whose text was never set is hidden, and a button without a listener just
 * dismisses the dialog. create() returns the dialog without showing it.
 */
package com.zenraren.wuliudidi.czrestruct.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.zenraren.wuliudidi.R;

/**
 * 仿 iOS 的确认框：标题、内容、左右两个按钮
 */
public class IosDialog extends Dialog {

    public IosDialog(Context context) {
        super(context);
        // A window feature has to be requested before content is set, and create() sets the
        // content only after this constructor runs.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public static class Builder {
        private Context context;
        private String title;
        private String message;
        private String negativeText;
        private String positiveText;
        private DialogInterface.OnClickListener negativeListener;
        private DialogInterface.OnClickListener positiveListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        /**
         * Each call builds a new dialog from the builder's current values; an unset title or
         * message leaves its TextView empty.
         */
        public IosDialog create() {
            final IosDialog dialog = new IosDialog(context);
            dialog.setContentView(R.layout.ios_dialog_layout);
            ((TextView) dialog.findViewById(R.id.ios_dialog_title)).setText(title);
            ((TextView) dialog.findViewById(R.id.ios_dialog_message)).setText(message);
            // The which value tells a shared listener which button fired, as DialogInterface
            // listeners expect.
            bindButton(dialog, (TextView) dialog.findViewById(R.id.ios_dialog_negative), negativeText,
                    negativeListener, DialogInterface.BUTTON_NEGATIVE);
            bindButton(dialog, (TextView) dialog.findViewById(R.id.ios_dialog_positive), positiveText,
                    positiveListener, DialogInterface.BUTTON_POSITIVE);
            return dialog;
        }

        private void bindButton(final IosDialog dialog, TextView button, String text,
                                final DialogInterface.OnClickListener listener, final int which) {
            // A null text hides the button even if a listener was given.
            if (text == null) {
                button.setVisibility(View.GONE);
                return;
            }
            button.setText(text);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When a listener is set the dialog is not dismissed here, so the listener has
                    // to dismiss it if it should close.
                    if (listener != null) {
                        listener.onClick(dialog, which);
                    } else {
                        dialog.dismiss();
                    }
                }
            });
        }
    }
}
