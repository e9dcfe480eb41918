package sentence.db;

import x1.b0_2;
import x1.t_2;

public final class SentenceDeleteAdapter extends b0_2 {
    public SentenceDeleteAdapter(t_2 roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String c() {
        // The single parameter is the id, bound at index 1 by DeleteByIdCallable.
        return "DELETE FROM sentences WHERE id = ?";
    }
}
