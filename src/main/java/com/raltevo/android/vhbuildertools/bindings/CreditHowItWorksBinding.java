/*
 * Binds a CreditViewModel's howItWorks content to a title text view and a closeable info box. It
 * records what needs refreshing in the dirtyFlags bit mask: 1 means the title observable changed,
 * 2 the description observable changed, 4 the view model was replaced, and 8 is the value i()
 * sets. The handlers reached through m, together with setViewModel, set bits. d() snapshots the
 * mask, clears it, and updates only the views whose bits are present.
 */
package com.raltevo.android.vhbuildertools.bindings;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.raltevo.android.vhbuildertools.credit.CreditViewModel;
import com.raltevo.android.vhbuildertools.howitworks.HowItWorksContent;
import com.raltevo.android.vhbuildertools.q6.k;
import com.raltevo.android.vhbuildertools.resources.IdRes;
import com.raltevo.android.vhbuildertools.u5.e;
import com.raltevo.android.vhbuildertools.u5.n;
import com.raltevo.android.vhbuildertools.v5.g;

import uk.co.ralvavio.nbrownapp.ui.CloseableInfoBoxView;

public class CreditHowItWorksBinding extends AbstractCreditHowItWorksBinding {
    /**
     * Starts with every bit set, so g() reports pending work until the constructor's call to i()
     * replaces the mask with 8.
     */
    public long dirtyFlags = -1;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps the button's id to slot 3 of the bindings array, which the private constructor
        // reads back as the AppCompatButton.
        sViewsWithIds.put(IdRes.btn_credit_part_how_it_works, 3);
    }

    public CreditHowItWorksBinding(e bindingComponent, @NonNull View root) {
        this(bindingComponent, root, n.l(root, 4, null, sViewsWithIds));
    }

    private CreditHowItWorksBinding(e bindingComponent, View root, Object[] bindings) {
        // Slot layout is 3 button, 2 info box, 1 title text and 0 root ConstraintLayout, so the
        // array from n.l must have at least four entries.
        super(bindingComponent, root, 2, (AppCompatButton) bindings[3], (CloseableInfoBoxView) bindings[2], (AppCompatTextView) bindings[1]);
        this.infoBox.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        t(root);
        // i() sets the mask to 8. Because 8 is inside both 0xd and 0xe, the first d() fills both
        // the title and the description.
        i();
    }

    @Override
    public final void d() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The read-and-clear happens under the lock, so a bit set while d() runs lands in the
            // fresh mask and is handled on the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CreditViewModel viewModel = this.viewModel;
        String nameValue = null;
        Spanned descriptionValue = null;
        k nameObservable = null;
        k descriptionObservable = null;
        HowItWorksContent info = null;
        // 0xf is 1|2|4|8, so the view model is read whenever any bit is set.
        if ((dirtyFlags & 0xfL) != 0) {
            if (viewModel != null) {
                info = viewModel.howItWorks;
            }
            // 0xd is 1|4|8, so the title is re-read on a title change, a new view model or the
            // initial state. A mask of 2 gives 2 & 0xd = 0, which skips the title.
            if ((dirtyFlags & 0xdL) != 0) {
                if (info != null) {
                    nameObservable = info.title;
                }
                // Slot 0 is the localFieldId that m routes to the title handler; it is passed even
                // when the observable is null.
                u(0, nameObservable);
                if (nameObservable != null) {
                    nameValue = (String) nameObservable.d();
                }
            }
            // 0xe is 2|4|8, the description counterpart; a mask of 1 skips this branch.
            if ((dirtyFlags & 0xeL) != 0) {
                if (info != null) {
                    descriptionObservable = info.description;
                }
                u(1, descriptionObservable);
                if (descriptionObservable != null) {
                    descriptionValue = (Spanned) descriptionObservable.d();
                }
            }
        }
        // If the view model or its howItWorks is null while these bits are set, descriptionValue
        // stays null and null is passed to setMessage.
        if ((dirtyFlags & 0xeL) != 0) {
            this.infoBox.setMessage(descriptionValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            g.a(this.titleText, nameValue);
        }
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void i() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        o();
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        // Ids 0 and 1 match the slots given to u in d(); any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelHowItWorksTitle((k) object, fieldId);
            case 1:
                return onChangeViewModelHowItWorksDescription((k) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelHowItWorksTitle(k ViewModelHowItWorksTitle, int fieldId) {
        // Only fieldId 0 marks the title dirty. Other ids return false and leave the mask
        // unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHowItWorksDescription(k ViewModelHowItWorksDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(CreditViewModel Viewmodel) {
        this.viewModel = Viewmodel;
        synchronized (this) {
            // Bit 4 lies inside both 0xd and 0xe, so a new view model refreshes both views on the
            // next d().
            dirtyFlags |= 4;
        }
        c(55);
        o();
    }
}
