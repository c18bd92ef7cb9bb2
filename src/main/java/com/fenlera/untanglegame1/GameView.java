/*
 * Builds a solvable graph for one level, scrambles it, and lets the player drag vertices by touch
 * until no edges cross. The constructor places the vertices on a circle only to pick diagonals
 * that keep that layout crossing-free, then swaps in random positions until at least one crossing
 * exists. Touch events move the held vertex and redraw. onDraw colours each edge by crossed(), and
 * a release with no crossings calls solved(), which cancels the one-second tick and sets over so
 * later touches are ignored.
 */
package com.fenlera.untanglegame1;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Random;

/**
 * The puzzle of one level: level + 5 vertices joined by Edges, drawn tangled. The player drags the
 * vertices until no two edges cross. Positions are kept as fractions of the view's width and
 * height, which changes no crossing.
 */
public class GameView extends View {
    /**
     * dragged holds the index of the vertex under the finger, or -1 while none is held; seconds is
     * only advanced by tick.
     */
    int level, n, seconds, dragged = -1;
    float[] x, y;
    ArrayList<Edge> edges = new ArrayList<Edge>();
    boolean running, over;
    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Vertex radius in pixels (12 dp); it also sets the line width, the text size and the touch
     * reach.
     */
    float radius = 12 * getResources().getDisplayMetrics().density;

    /**
     * Reposts itself every second, so it keeps counting until stopTimer() removes it.
     */
    Runnable tick = new Runnable() {
        @Override
        public void run() {
            seconds++;
            invalidate();
            postDelayed(this, 1000);
        }
    };

    /**
     * The sides of the polygon 0..n-1 plus random diagonals that cross no other diagonal, so that
     * vertex i at angle 2*pi*i/n on a circle solves it. The same level always gives the same graph.
     */
    public GameView(Context context, int level) {
        super(context);
        this.level = level;
        n = level + 5;
        x = new float[n];
        y = new float[n];
        // Seeding with the level makes both the chosen diagonals and the scrambled start the same
        // on every play of that level.
        Random random = new Random(level);
        for (int i = 0; i < n; i++) {
            x[i] = (float) (0.5 + 0.4 * Math.cos(2 * Math.PI * i / n));
            y[i] = (float) (0.5 + 0.4 * Math.sin(2 * Math.PI * i / n));
            edges.add(edge(i, (i + 1) % n));
        }
        // Makes n random tries at a diagonal. For n = 6, the pair (1,4) has gap 3 and is kept if
        // free, (0,5) has gap 5 = n-1 and is a side, and (2,2) has gap 0, so both of these are
        // rejected.
        for (int t = 0; t < n; t++) {
            Edge d = edge(random.nextInt(n), random.nextInt(n));
            int gap = Math.abs(d.vert1 - d.vert2);
            boolean free = gap > 1 && gap < n - 1;
            // At this point x and y still hold the circle layout, so the crossing test is against
            // the solved picture; the scramble must come after this loop.
            for (Edge e : edges) {
                free &= !crossing(d, e) && !(e.vert1 == d.vert1 && e.vert2 == d.vert2
                        || e.vert1 == d.vert2 && e.vert2 == d.vert1);
            }
            if (free) edges.add(d);
        }
        // Repeats until some pair of edges crosses, so a level never opens already solved.
        do {
            for (int i = 0; i < n; i++) {
                // Keeps each vertex within 5% of the view's border.
                x[i] = 0.05f + 0.9f * random.nextFloat();
                y[i] = 0.05f + 0.9f * random.nextFloat();
            }
        } while (!tangled());
    }

    static Edge edge(int vert1, int vert2) {
        Edge e = new Edge();
        e.vert1 = vert1;
        e.vert2 = vert2;
        return e;
    }

    /**
     * Cross product of (b-a) and (c-a): its sign tells which side of line ab point c lies on, and
     * it is zero when c is on that line.
     */
    static float side(float ax, float ay, float bx, float by, float cx, float cy) {
        return (bx - ax) * (cy - ay) - (by - ay) * (cx - ax);
    }

    /** Whether the two segments properly intersect; edges that share a vertex never cross. */
    boolean crossing(Edge e, Edge f) {
        // Edges with a shared endpoint meet at that vertex; counting that as a crossing would make
        // every graph look tangled.
        if (e.vert1 == f.vert1 || e.vert1 == f.vert2 || e.vert2 == f.vert1 || e.vert2 == f.vert2) {
            return false;
        }
        int a = e.vert1, b = e.vert2, c = f.vert1, d = f.vert2;
        // Both products must be strictly negative, so a point touching or lying on the other
        // segment's line does not count as a crossing.
        return side(x[a], y[a], x[b], y[b], x[c], y[c]) * side(x[a], y[a], x[b], y[b], x[d], y[d]) < 0
                && side(x[c], y[c], x[d], y[d], x[a], y[a]) * side(x[c], y[c], x[d], y[d], x[b], y[b]) < 0;
    }

    /**
     * The loop also compares e with itself, which is harmless because an edge shares its own
     * endpoints.
     */
    boolean crossed(Edge e) {
        for (Edge f : edges) {
            if (crossing(e, f)) return true;
        }
        return false;
    }

    boolean tangled() {
        for (Edge e : edges) {
            if (crossed(e)) return true;
        }
        return false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Stored positions are fractions, so each is scaled by the current size at draw time.
        int w = getWidth(), h = getHeight();
        canvas.drawColor(Color.BLACK);
        paint.setStrokeWidth(radius / 3);
        for (Edge e : edges) {
            paint.setColor(crossed(e) ? Color.RED : Color.GREEN);
            canvas.drawLine(x[e.vert1] * w, y[e.vert1] * h, x[e.vert2] * w, y[e.vert2] * h, paint);
        }
        for (int i = 0; i < n; i++) {
            paint.setColor(i == dragged ? Color.YELLOW : Color.CYAN);
            canvas.drawCircle(x[i] * w, y[i] * h, radius, paint);
        }
        paint.setColor(Color.WHITE);
        paint.setTextSize(2 * radius);
        canvas.drawText("Level " + level + "   " + seconds + " s", radius, 3 * radius, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches are still consumed after the level ends, but they change nothing.
        if (over) return true;
        int w = getWidth(), h = getHeight();
        float ex = event.getX(), ey = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The clock starts on the first touch, not when the view is created.
                if (!running) {
                    running = true;
                    postDelayed(tick, 1000);
                }
                // Starts at three radii and shrinks to each closer hit, so the nearest vertex in
                // reach wins. If none is in reach, dragged keeps its value.
                double reach = 3 * radius;
                for (int i = 0; i < n; i++) {
                    double distance = Math.hypot(x[i] * w - ex, y[i] * h - ey);
                    if (distance < reach) {
                        reach = distance;
                        dragged = i;
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragged >= 0) {
                    // Clamped to the 0..1 range so a vertex dragged off-screen stays at the
                    // border.
                    x[dragged] = Math.max(0, Math.min(1, ex / w));
                    y[dragged] = Math.max(0, Math.min(1, ey / h));
                }
                break;
            case MotionEvent.ACTION_UP:
                dragged = -1;
                // Crossings are checked only on release, so passing through a solved layout
                // mid-drag does not end the level.
                if (!tangled()) solved();
                break;
        }
        invalidate();
        return true;
    }

    /** Unlocks the next level, keeps the best time and tells the player. */
    void solved() {
        stop();
        Preferences preferences = new Preferences(getContext());
        // Only ever raises the unlocked count, so replaying an old level keeps later levels open.
        if (level + 1 > preferences.getlevelcount()) preferences.setlevelcount(level + 1);
        float best = preferences.getBestTime(level);
        // A stored -99 is always replaced, so the first solve records its time.
        if (best == -99 || best > seconds) preferences.setBestTime(level, seconds);
        Toast.makeText(getContext(), "Level " + level + " solved in " + seconds + " s",
                Toast.LENGTH_LONG).show();
    }

    public void stopTimer() {
        running = false;
        removeCallbacks(tick);
    }

    /**
     * Sets over as well as stopping the clock, which blocks all later touches.
     */
    public void stop() {
        stopTimer();
        over = true;
    }
}
