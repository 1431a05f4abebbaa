/*
 * Connects a ViewModelHost to a HostViewModel during composition. showWithProviders passes owner
 * to three providers from ce5.a, tc5.a and od5.a and renders ProvidedContent under them.
 * bindViewModel reads the owner back with ce5.a and obtains a HostViewModel through a4b.a, whose
 * factory is built with a cached HostViewModelInitializer. It then gives the model a HostBinding
 * for the host and asks the host to render the model's state. withAlpha returns the modifier
 * unchanged at exactly 1.
 */
package unnamed;

public final class ViewModelHostKt {

    public static final void showWithProviders(
            ViewModelStoreOwnerHolder owner,
            ViewModelHost newViewModel, ca1 content,
            qd1 updater, int i) {
        zd1 l = updater.r(233973821);

        // Pairs: owner 6, newViewModel 48; content has no check here, so bit 128 in the 146 test
        // comes only from the caller's i.
        int i2 = i | (l.l(owner) ? (4) : (2
        )) | (l.l(newViewModel) ? 32 : (16));
        if ((i2 &
                147) == 146 && l.u()) {
            l.x();
        } else {

            b08[] providedCompositionLocals = {ce5.a
                    .a(owner), tc5.a.a(owner), od5.a.a(owner)};
            gf1.b(providedCompositionLocals, da1.c(1808964477, new ProvidedContent(newViewModel, content), l), l, (56));

        }
        e68 endRestartGroup = l.X();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ShowWithProvidersRestarter(owner, newViewModel, content, i);
        }
    }

    public static final void bindViewModel(
            ViewModelHost viewModelHost, ca1 function3, qd1 l, int i) {
        zd1 l2 = l.r(832919318);
        int i2;
        int i3;
        if (l2.l(viewModelHost)) {
            i3 = 4;
        } else {
            i3 = 2;
        }
        i2 = i3 | i;
        i2 |= l2.l(function3) ? 32 : (16);
        // 19 is 16 + 2 + 1, so the body is skipped only when both pairs hold their lower value,
        // bit 0 is clear and u() is true.
        if ((i2 & 19) == 18 && l2.u()) {
            l2.x();
        } else {
            Object rememberedValue = l2.g();
            // The initializer is built once and reused through g() and F().
            if (rememberedValue == qd1.a.a) {
                rememberedValue = new HostViewModelInitializer(0);
                l2.F(rememberedValue);
            }
            zq3 newViewModel = (zq3) rememberedValue;
            f4b current = ce5.a(l2);
            // With no owner the error is reported, the restart group is closed with X(), and the
            // method returns.
            if (current == null) {
                ErrorUtils.reportError("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                e68 earlyEndRestartGroup = l2.X();
                if (earlyEndRestartGroup != null) {
                    earlyEndRestartGroup.d = new BindViewModelRestarter(viewModelHost, function3, i);
                }
                return;
            }
            m01 modelClass = t78.a(HostViewModel.class);
            nj4 builder = new nj4();
            builder.a(t78.a(HostViewModel
                    .class), newViewModel);
            // The last argument to a4b.a is h() when the owner is an ey3, otherwise ju1.a.b.
            HostViewModel bound = (HostViewModel) a4b.a(current, modelClass, builder.b(),
                    current instanceof ey3 ? ((ey3) current).h() : ju1.a.b);
            // binding is replaced on every pass that gets this far, so it points at the current
            // host.
            bound.binding = new HostBinding(viewModelHost);
            viewModelHost.render(
                    bound.state, function3, l2, ((i2 << 6) & (896))
                            | ((i2 & 112)));
        }
        e68 endRestartGroup = l2.X();
        if (endRestartGroup != null) {
            endRestartGroup.d = new BindViewModelRestarter(viewModelHost, function3, i);
        }
    }

    /**
     * Applies the alpha through a graphics layer unless the modifier stays fully opaque.
     */
    public static final z36 withAlpha(z36 modifier, float f) {
        // The comparison is exact, so 0.999f still goes through the graphics layer.
        if (f == 1.0f) {
            return modifier;
        }
        return androidx.compose.ui.graphics.a
                .c(modifier, f, null, 520187);
    }
}
