/*
 * A card view that lays out its inflated balance layout in a wrapping row and offers setters for
 * the balance text, title and icon. Every constructor runs setup, which inflates the layout into
 * the card, binds the three child views and applies padding and background. Binding is redone when
 * the card is inflated from XML, released when it leaves its window and restored when it returns.
 * The setters work only while the views are bound.
 */
package com.pridatro.driver.app.ui.v5.activities.wallet;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ezypzy.mts.R;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;

public class WalletBalanceCard extends FlexboxLayout {
    /**
     * Null only after the card was detached; onAttachedToWindow uses that to know it must bind
     * again.
     */
    private Unbinder unbinder;
    @BindView(R.id.card_balance) TextView cardBalance;
    @BindView(R.id.card_title) TextView cardTitle;
    @BindView(R.id.card_icon) ImageView cardIcon;

    public WalletBalanceCard(Context context) {
        super(context);
        setup(context);
    }

    public WalletBalanceCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(context);
    }

    public WalletBalanceCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup(context);
    }

    private void setup(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_wallet_balance_card, this);
        unbinder = ButterKnife.bind(this);
        setFlexWrap(FlexWrap.WRAP);
        setFlexDirection(FlexDirection.ROW);
        Resources r = getResources();
        int _padding = (int) r.getDimension(R.dimen.default_btn_padding_large_v6);
        int _paddingLegs = (int) r.getDimension(R.dimen.topup_input_padding);
        // Only top and bottom padding are set, from two different dimensions; left and right are
        // zero.
        setPadding(0, _padding, 0, _paddingLegs);
        setBackgroundResource(R.drawable.credit_balance_card_background);
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Runs only when this card itself is inflated from XML; binds again once its XML
        // children are in place. A card built in code is already bound in setup().
        unbinder = ButterKnife.bind(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (unbinder == null) {
            unbinder = ButterKnife.bind(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // unbinder is null if the views were already unbound.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    /**
     * Works only while the card is bound; after detach the views are null until the card is
     * attached again.
     */
    public void setCardBalance(@Nullable String balance) {
        cardBalance.setText(balance);
    }

    public void setCardTitle(@StringRes int title) {
        cardTitle.setText(title);
    }

    public void setCardIcon(@DrawableRes int icon) {
        cardIcon.setImageResource(icon);
    }

}
