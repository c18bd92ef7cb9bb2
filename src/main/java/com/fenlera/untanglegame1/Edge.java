/*
 * Holds one edge as two int fields, vert1 and vert2.
 */
package com.fenlera.untanglegame1;

public class Edge {
    int vert1, vert2;
}
