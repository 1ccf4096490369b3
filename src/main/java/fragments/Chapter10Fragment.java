package fragments;

/**
 * Wiki chapter 10, the jobs (/api/tft/vocation), as on the floating window's job page: the race
 * chapter's list over the job answer, which has the same shape.
 */
public class Chapter10Fragment extends Chapter3Fragment {
    @Override
    protected String url() {
        return "http://www.helper.example/api/tft/vocation";
    }
}
