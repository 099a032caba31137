// Stand-in for a pager's page setter (pager.PagerState implements it: moves to the page at once)
package pager;

public interface PagerController {
    void setPage(int page);
}
