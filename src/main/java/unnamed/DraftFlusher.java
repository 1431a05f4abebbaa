/*
 * Callback that reads the current list from drafts through getValue and, in list order, passes
 * each entry to b on the object returned by repository.b(), which is called again for each entry.
 */
package unnamed;

import java.util.List;

public final class DraftFlusher implements il2 {
    public final mk9 drafts;
    public final yc1 repository;

    public DraftFlusher(mk9 drafts, yc1 repository) {
        this.drafts = drafts;
        this.repository = repository;
    }

    @Override // unnamed.il2
    public final void a() {
        for (qd6 entry : (List<qd6>) this.drafts.getValue()) {
            this.repository.b().b(entry);
        }
    }
}
