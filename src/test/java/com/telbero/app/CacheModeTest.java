/*
 * Checks the fetch modes of the HTTP manager's FAQ request by recording every callback in order.
 * In cache mode the answer comes from a stored body without a network call, and cacheAndFetch
 * answers from the store and then again from the server. force always goes to the server, and
 * pagination delivers nothing. Each test passes its own prefix string.
 */
package com.telbero.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CacheModeTest extends AppTest {

    /** Each answer: whether its call went to the server, and its body. */
    private final List<Object[]> answers = new ArrayList<>();

    private void getFaq(String mode, String prefix) {
        Application.getHttpManager().texttowrite_getobjfaq(null, null, null, null, null, new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // isExecuted is false for an answer given without running the call, which is how
                // the tests tell stored answers from server ones.
                answers.add(new Object[]{call.isExecuted(), response.body()});
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                throw new AssertionError(t);
            }
        }, mode, prefix, false, 0.0);
    }

    @Test
    public void cacheAnswersFromTheStoredBodyWithoutAskingTheServer() {
        getFaq("cache", "modes-cache");
        waitFor(() -> answers.size() == 1);
        assertTrue((Boolean) answers.get(0)[0]);
        getFaq("cache", "modes-cache");
        // Checked without waitFor, because a stored answer arrives synchronously inside the getFaq
        // call.
        assertEquals(2, answers.size());
        assertFalse((Boolean) answers.get(1)[0]);
        assertEquals(answers.get(0)[1], answers.get(1)[1]);
    }

    @Test
    public void cacheAndFetchAnswersFromTheStoreThenFromTheServer() {
        getFaq("force", "modes-both");
        waitFor(() -> answers.size() == 1);
        // The force call above filled the store, so the first answer here comes synchronously from
        // it; the server's answer follows as a third entry.
        getFaq("cacheAndFetch", "modes-both");
        assertEquals(2, answers.size());
        assertFalse((Boolean) answers.get(1)[0]);
        waitFor(() -> answers.size() == 3);
        assertTrue((Boolean) answers.get(2)[0]);
    }

    @Test
    public void forceAlwaysAsksAndPaginationSendsNothing() throws Exception {
        getFaq("force", "modes-force");
        waitFor(() -> answers.size() == 1);
        getFaq("force", "modes-force");
        // Right after the second force call no answer has arrived yet, which shows the call did
        // not answer from the store.
        assertEquals(1, answers.size());
        waitFor(() -> answers.size() == 2);
        assertTrue((Boolean) answers.get(1)[0]);
        getFaq("pagination", "modes-force");
        // Sleeps and then pumps the looper once, so a late reply would land before the check that
        // the count stayed at 2.
        Thread.sleep(300);
        waitFor(() -> true);
        assertEquals(2, answers.size());
    }
}
